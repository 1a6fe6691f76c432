/*
 * Serializes a rollout assignment as two named fields through a field writer; one shared instance
 * serves all calls.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ObjectEncoder {
   public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
   public static final FieldDescriptor ROLLOUT_ID_KEY = FieldDescriptor.of("rolloutId");
   public static final FieldDescriptor VARIANT_ID_KEY = FieldDescriptor.of("variantId");

   public void encode(ClsIdSource.Session.Event.RolloutsState.RolloutAssignment rolloutAssignment, FieldValueWriter objectEncoderContext) throws IOException {
      // Fields are written in a fixed order: rollout id, then variant id.
      objectEncoderContext.add(ROLLOUT_ID_KEY, rolloutAssignment.getRolloutId());
      objectEncoderContext.add(VARIANT_ID_KEY, rolloutAssignment.getVariantId());
   }

   @Override
   public void encode(Object value, Object context) throws IOException {
      // The untyped entry point casts both arguments, so other types fail with a
      // ClassCastException.
      encode((ClsIdSource.Session.Event.RolloutsState.RolloutAssignment) value, (FieldValueWriter) context);
   }
}
