/*
 * Maps the ten data-binding layouts of this module to their binding classes, and maps their
 * root-view tags back to layout ids. getDataBinder first turns a layout resource id into a local
 * number from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string
 * and builds the matching binding. getLayoutId does the reverse lookup, from tag to resource id.
 * collectDependencies returns two more mappers, one from androidx.databinding.library.baseAdapters
 * and one from com.calmeto. All tables are filled in static initializers and only read afterwards.
 */
package com.android.commcount;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.commcount.databinding.ActivityImageRecognitionBindingImpl;
import com.android.commcount.databinding.ActivityInputCompanyBindingImpl;
import com.android.commcount.databinding.ActivityInputDiameterBindingImpl;
import com.android.commcount.databinding.ActivityInputLenthBindingImpl;
import com.android.commcount.databinding.DialogAlbumRememberTipsBindingImpl;
import com.android.commcount.databinding.DialogCollectTipsBindingImpl;
import com.android.commcount.databinding.DialogNetworkTipsBindingImpl;
import com.android.commcount.databinding.DialogOnlyRechargeTipsBindingImpl;
import com.android.commcount.databinding.DialogRechargeTipsBindingImpl;
import com.android.commcount.databinding.DialogShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYIMAGERECOGNITION = 1;

  private static final int LAYOUT_ACTIVITYINPUTCOMPANY = 2;

  private static final int LAYOUT_ACTIVITYINPUTDIAMETER = 3;

  private static final int LAYOUT_ACTIVITYINPUTLENTH = 4;

  private static final int LAYOUT_DIALOGALBUMREMEMBERTIPS = 5;

  private static final int LAYOUT_DIALOGCOLLECTTIPS = 6;

  private static final int LAYOUT_DIALOGNETWORKTIPS = 7;

  private static final int LAYOUT_DIALOGONLYRECHARGETIPS = 8;

  private static final int LAYOUT_DIALOGRECHARGETIPS = 9;

  private static final int LAYOUT_DIALOGSHARE = 10;

  /**
   * Keys are R.layout ids and values are the local numbers above; the capacity of 10 matches the
   * ten entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_recognition, LAYOUT_ACTIVITYIMAGERECOGNITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_company, LAYOUT_ACTIVITYINPUTCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_diameter, LAYOUT_ACTIVITYINPUTDIAMETER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_lenth, LAYOUT_ACTIVITYINPUTLENTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_album_remember_tips, LAYOUT_DIALOGALBUMREMEMBERTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collect_tips, LAYOUT_DIALOGCOLLECTTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_network_tips, LAYOUT_DIALOGNETWORKTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_only_recharge_tips, LAYOUT_DIALOGONLYRECHARGETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_tips, LAYOUT_DIALOGRECHARGETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, fails the test below and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose view has no tag is an error here and throws, instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGERECOGNITION: {
          // The tag must equal this exact string; any other value, including a non-String tag,
          // makes the method throw IllegalArgumentException naming the received tag.
          if ("layout/activity_image_recognition_0".equals(tag)) {
            return new ActivityImageRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTCOMPANY: {
          if ("layout/activity_input_company_0".equals(tag)) {
            return new ActivityInputCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTDIAMETER: {
          if ("layout/activity_input_diameter_0".equals(tag)) {
            return new ActivityInputDiameterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_diameter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTLENTH: {
          if ("layout/activity_input_lenth_0".equals(tag)) {
            return new ActivityInputLenthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_lenth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALBUMREMEMBERTIPS: {
          if ("layout/dialog_album_remember_tips_0".equals(tag)) {
            return new DialogAlbumRememberTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_album_remember_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLLECTTIPS: {
          if ("layout/dialog_collect_tips_0".equals(tag)) {
            return new DialogCollectTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_collect_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNETWORKTIPS: {
          if ("layout/dialog_network_tips_0".equals(tag)) {
            return new DialogNetworkTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_network_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONLYRECHARGETIPS: {
          if ("layout/dialog_only_recharge_tips_0".equals(tag)) {
            return new DialogOnlyRechargeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_only_recharge_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGETIPS: {
          if ("layout/dialog_recharge_tips_0".equals(tag)) {
            return new DialogRechargeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must not be null for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, so callers see one "no layout" value.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_share_0" gives R.layout.dialog_share; the Integer is unboxed
    // only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calmeto.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, it runs its static initializer on first use, so the table is built when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares, so both methods agree on each
     * of the ten layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_image_recognition_0", R.layout.activity_image_recognition);
      sKeys.put("layout/activity_input_company_0", R.layout.activity_input_company);
      sKeys.put("layout/activity_input_diameter_0", R.layout.activity_input_diameter);
      sKeys.put("layout/activity_input_lenth_0", R.layout.activity_input_lenth);
      sKeys.put("layout/dialog_album_remember_tips_0", R.layout.dialog_album_remember_tips);
      sKeys.put("layout/dialog_collect_tips_0", R.layout.dialog_collect_tips);
      sKeys.put("layout/dialog_network_tips_0", R.layout.dialog_network_tips);
      sKeys.put("layout/dialog_only_recharge_tips_0", R.layout.dialog_only_recharge_tips);
      sKeys.put("layout/dialog_recharge_tips_0", R.layout.dialog_recharge_tips);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
    }
  }
}
