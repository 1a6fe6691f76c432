/*
 * Copies a platform NotificationChannelGroup into plain fields. On API 28 and above, the
 * description, blocked state and channels come from the group itself. Below that, the channels are
 * filtered from the caller's list by matching group id. toBuilder starts a builder from the id,
 * name and description.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationChannelGroupCompat {
  public final String id;
  public CharSequence name;
  public String description;
  public boolean blocked;
  public List<NotificationChannelWrapper> channels;

  public NotificationChannelGroupCompat(NotificationChannelGroup group, List<NotificationChannel> channels) {
    this(NotificationViewCompat.getGroupId(group));
    this.name = NotificationViewCompat.getGroupName(group);
    // Below API 28, description stays null and blocked stays false.
    if (Build.VERSION.SDK_INT >= 28) {
      this.description = Api28Compat.getGroupDescription(group);
    }

    if (Build.VERSION.SDK_INT >= 28) {
      this.blocked = Api28Compat.isGroupBlocked(group);
      // On API 28+, the channels argument is ignored in favour of the group's own list.
      this.channels = this.channelsInGroup(NotificationViewCompat.getGroupChannels(group));
    } else {
      this.channels = this.channelsInGroup(channels);
    }

  }

  public NotificationChannelGroupCompat(String id) {
    // Starts with an empty channel list, so a group built from an id alone reports no channels.
    this.channels = Collections.emptyList();
    this.id = (String)Preconditions3.checkNotNull(id);
  }

  public ArrayList<NotificationChannelWrapper> channelsInGroup(List<NotificationChannel> channels) {
    ArrayList<NotificationChannelWrapper> channelsInGroup = new ArrayList();

    for (NotificationChannel channel : channels) {
      // Calling equals on the id means a channel with a null group is skipped instead of causing a
      // crash. A channel from another group is dropped too.
      if (this.id.equals(channel.getGroup())) {
        channelsInGroup.add(new NotificationChannelWrapper(channel));
      }
    }

    return channelsInGroup;
  }

  public NotificationChannelGroupBuilder toBuilder() {
    // Only id, name and description carry over; blocked and channels do not.
    return (new NotificationChannelGroupBuilder(this.id)).setName(this.name).setDescription(this.description);
  }

  public String getId() {
    return this.id;
  }

  public CharSequence getName() {
    return this.name;
  }

  public String getDescription() {
    return this.description;
  }

  public boolean isBlocked() {
    return this.blocked;
  }

  public List<NotificationChannelWrapper> getChannels() {
    return this.channels;
  }

  public NotificationChannelGroupCompat(NotificationChannelGroup group) {
    // With an empty list, a device below API 28 ends up with no channels for the group.
    this(group, Collections.emptyList());
  }

}
