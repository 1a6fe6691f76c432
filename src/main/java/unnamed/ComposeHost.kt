package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentActivity

/**
 * One shared instance, used as the layout params for every newly added compose view.
 */
@JvmField
val WRAP_CONTENT_PARAMS = ViewGroup.LayoutParams(
  ViewGroup.LayoutParams.WRAP_CONTENT,
  ViewGroup.LayoutParams.WRAP_CONTENT,
)

/**
 * Sets [content] on this activity, reusing the compose view already in the content frame
 * or adding a new one.
 */
fun ComponentActivity.setContent(
  parent: ParentComposition? = null,
  content: ComposableContent
) {
  // Only the first child of the content frame is checked. If it is not a ComposeViewContent, a new
  // view replaces the current content.
  val existingComposeView = window.decorView
    .findViewById<ViewGroup>(android.R.id.content)
    .getChildAt(0) as? ComposeViewContent

  // Reusing the view keeps it in place and swaps only the parent context and the content.
  if (existingComposeView != null) {
    with(existingComposeView) {
      setParentCompositionContext(parent)
      setContent(content)
    }
  } else {
    val composeView = ComposeViewContent(this).apply {
      // Set content and parent before setContentView
      setParentCompositionContext(parent)
      setContent(content)
    }

    // Set the view tree owners on the decor view where they are missing
    val decorView: View = window.decorView
    // Owners are set before setContentView, so they are in place when the view attaches. Owners
    // that are already present are never replaced.
    if (LifecycleOwnerTag.get(decorView) == null) {
      LifecycleOwnerTag.set(decorView, this)
    }
    if (ViewModelStoreOwnerTag.get(decorView) == null) {
      ViewModelStoreOwnerTag.set(decorView, this)
    }
    if (SavedStateOwnerTag.get(decorView) == null) {
      SavedStateOwnerTag.set(decorView, this)
    }

    // Add the compose view as the content view
    setContentView(composeView, WRAP_CONTENT_PARAMS)
  }
}
