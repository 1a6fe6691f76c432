/*
 * Maps the single data-binding layout activity_empty_youtube to its generated binding class for
 * the data binding runtime. A static SparseIntArray turns the layout resource id into a local
 * constant, and getDataBinder checks the root view's tag before it builds
 * ActivityEmptyYoutubeBindingImpl. getLayoutId runs the reverse path from tag to resource id.
 * collectDependencies hands the runtime the base adapters mapper to search as well.
 */
package com.selsaren.youtube;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrIds;
import unnamed.LayoutResources;
import com.selsaren.youtube.databinding.ActivityEmptyYoutubeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYEMPTYYOUTUBE = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_empty_youtube, LAYOUT_ACTIVITYEMPTYYOUTUBE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layoutId equal to activity_empty_youtube gives 1 and goes on to the tag check;
    // any other id gives 0 and ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEMPTYYOUTUBE: {
          // The tag must match exactly. Any other tag throws.
          if ("layout/activity_empty_youtube_0".equals(tag)) {
            return new ActivityEmptyYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty_youtube is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every input: the tag is checked for a layout from this module, but no case
    // builds a binding from several root views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Only the exact tag string maps back to activity_empty_youtube; any other tag returns 0, the
    // same as null.
    Integer tmpVal = "layout/activity_empty_youtube_0".equals(tag) ? LayoutResources.activity_empty_youtube : null;
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String id = BrIds.ids.get(localId);
    return id;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
