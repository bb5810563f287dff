/*
 * Maps this app's layout resource IDs to their binding classes for the AndroidX data binding
 * runtime. A layout ID is first turned into a small local constant from 1 to 25 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that constant. The root view's tag must
 * then equal the exact "layout/<name>_0" string before the matching binding implementation is
 * built. getLayoutId works the other way, from such a tag back to the resource ID through
 * LayoutTagLookup, while convertBrIdToString names binding variable IDs and collectDependencies
 * adds three more mappers whose layouts are resolved elsewhere. All tables are static, filled once
 * when their class is initialised, and only read afterwards.
 */
package com.ixvibex.language;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kktk.kouyuwdx.R;
import com.ixvibex.language.databinding.ActivityBookBindingImpl;
import com.ixvibex.language.databinding.ActivityHearDetailsBindingImpl;
import com.ixvibex.language.databinding.ActivityHearingBindingImpl;
import com.ixvibex.language.databinding.ActivityLauncherBindingImpl;
import com.ixvibex.language.databinding.ActivityLearnWordBindingImpl;
import com.ixvibex.language.databinding.ActivityMainBindingImpl;
import com.ixvibex.language.databinding.ActivityReadBindingImpl;
import com.ixvibex.language.databinding.ActivityReadDetailsBindingImpl;
import com.ixvibex.language.databinding.ActivityTimeBindingImpl;
import com.ixvibex.language.databinding.ActivityVideoListBindingImpl;
import com.ixvibex.language.databinding.ActivityVideoShowBindingImpl;
import com.ixvibex.language.databinding.FraMain01BindingImpl;
import com.ixvibex.language.databinding.FraMain02BindingImpl;
import com.ixvibex.language.databinding.FraMain03BindingImpl;
import com.ixvibex.language.databinding.FraMainMyBindingImpl;
import com.ixvibex.language.databinding.FragmentListBindingImpl;
import com.ixvibex.language.databinding.IncludeTitleBindingImpl;
import com.ixvibex.language.databinding.ItemBookBindingImpl;
import com.ixvibex.language.databinding.ItemDayBindingImpl;
import com.ixvibex.language.databinding.ItemHearListBindingImpl;
import com.ixvibex.language.databinding.ItemReadListBindingImpl;
import com.ixvibex.language.databinding.ItemSpeedBindingImpl;
import com.ixvibex.language.databinding.ItemTeacherBindingImpl;
import com.ixvibex.language.databinding.ItemVideoListBindingImpl;
import com.ixvibex.language.databinding.ItemWordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For any layout outside the 25 listed here, every lookup returns null or 0 and never throws, so a
 * caller can try another mapper instead of failing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so
   * 0 has to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYBOOK = 1;

  private static final int LAYOUT_ACTIVITYHEARDETAILS = 2;

  private static final int LAYOUT_ACTIVITYHEARING = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYLEARNWORD = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYREAD = 7;

  private static final int LAYOUT_ACTIVITYREADDETAILS = 8;

  private static final int LAYOUT_ACTIVITYTIME = 9;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 10;

  private static final int LAYOUT_ACTIVITYVIDEOSHOW = 11;

  private static final int LAYOUT_FRAMAIN01 = 12;

  private static final int LAYOUT_FRAMAIN02 = 13;

  private static final int LAYOUT_FRAMAIN03 = 14;

  private static final int LAYOUT_FRAMAINMY = 15;

  private static final int LAYOUT_FRAGMENTLIST = 16;

  private static final int LAYOUT_INCLUDETITLE = 17;

  private static final int LAYOUT_ITEMBOOK = 18;

  private static final int LAYOUT_ITEMDAY = 19;

  private static final int LAYOUT_ITEMHEARLIST = 20;

  private static final int LAYOUT_ITEMREADLIST = 21;

  private static final int LAYOUT_ITEMSPEED = 22;

  private static final int LAYOUT_ITEMTEACHER = 23;

  private static final int LAYOUT_ITEMVIDEOLIST = 24;

  private static final int LAYOUT_ITEMWORD = 25;

  /**
   * A sparse array is used because R.layout values are large, non-contiguous resource IDs that
   * cannot index a plain array; the capacity of 25 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // A new layout needs an entry in three places: a constant and a put here, a case in
    // getDataBinder, and a tag entry in LayoutTagLookup. If any one is missing, that layout
    // resolves to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book, LAYOUT_ACTIVITYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hear_details, LAYOUT_ACTIVITYHEARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hearing, LAYOUT_ACTIVITYHEARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_word, LAYOUT_ACTIVITYLEARNWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_details, LAYOUT_ACTIVITYREADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time, LAYOUT_ACTIVITYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_show, LAYOUT_ACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book, LAYOUT_ITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day, LAYOUT_ITEMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hear_list, LAYOUT_ITEMHEARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_list, LAYOUT_ITEMREADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_speed, LAYOUT_ITEMSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher, LAYOUT_ITEMTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word, LAYOUT_ITEMWORD);
  }

  /**
   * Returns the mappers of the libraries whose layouts are bound alongside this module's own. A
   * fresh instance of each is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds that follow, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated as a single root view, which is identified by both
   * layoutId and the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An ID from another module finds no entry, yields 0, skips the whole block and returns null.
    // For example, R.layout.item_word maps to 25 and reaches the LAYOUT_ITEMWORD case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the view really came from a bindable layout, so a view with
      // no tag is rejected at once, before any case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same rule: construct the binding only when the tag is that layout's
      // "_0" string, and otherwise throw IllegalArgumentException naming the layout and the tag
      // actually received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOK: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply fails the comparison instead of causing a cast error.
          if ("layout/activity_book_0".equals(tag)) {
            return new ActivityBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEARDETAILS: {
          if ("layout/activity_hear_details_0".equals(tag)) {
            return new ActivityHearDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hear_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEARING: {
          if ("layout/activity_hearing_0".equals(tag)) {
            return new ActivityHearingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hearing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNWORD: {
          if ("layout/activity_learn_word_0".equals(tag)) {
            return new ActivityLearnWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREAD: {
          if ("layout/activity_read_0".equals(tag)) {
            return new ActivityReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADDETAILS: {
          if ("layout/activity_read_details_0".equals(tag)) {
            return new ActivityReadDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIME: {
          if ("layout/activity_time_0".equals(tag)) {
            return new ActivityTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSHOW: {
          if ("layout/activity_video_show_0".equals(tag)) {
            return new ActivityVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_show is invalid. Received: " + tag);
        }
        // The fra_main cases follow the same rule; their tags keep the numeric part of the layout
        // name, giving for instance "layout/fra_main_01_0".
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLE: {
          if ("layout/include_title_0".equals(tag)) {
            return new IncludeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
        }
        // The item layouts are checked in exactly the same way as the activity layouts. Nothing
        // here depends on where the view is used.
        case  LAYOUT_ITEMBOOK: {
          if ("layout/item_book_0".equals(tag)) {
            return new ItemBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAY: {
          if ("layout/item_day_0".equals(tag)) {
            return new ItemDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEARLIST: {
          if ("layout/item_hear_list_0".equals(tag)) {
            return new ItemHearListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hear_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADLIST: {
          if ("layout/item_read_list_0".equals(tag)) {
            return new ItemReadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEED: {
          if ("layout/item_speed_0".equals(tag)) {
            return new ItemSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHER: {
          if ("layout/item_teacher_0".equals(tag)) {
            return new ItemTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLIST: {
          if ("layout/item_video_list_0".equals(tag)) {
            return new ItemVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
        }
        // Last of the 25 cases. Every constant stored in INTERNAL_LAYOUT_ID_LOOKUP has a case, so
        // a matched ID never falls out of the switch without either returning or throwing.
        case  LAYOUT_ITEMWORD: {
          if ("layout/item_word_0".equals(tag)) {
            return new ItemWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's layouts, so null here means "unknown"
    // and not an error.
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout ID, which is the reverse of the check made in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing, because an unknown tag such as
    // "layout/other_0" returns null from the map and unboxing it would throw NullPointerException.
    // A known tag such as "layout/item_day_0" returns R.layout.item_day.
    Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable ID; an ID with no entry, such as 3, gets null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdStringLookup.brIdToName.get(localId);
  }

  /**
   * Variant for layouts inflated with several root views, where the tag is read from the first
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is only read when at least
    // one view is present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, and again only known IDs reach the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a missing tag is checked here; a present tag is not compared with any layout string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method returns null for all 25 layouts as
    // well as for unknown IDs.
    return null;
  }

  /**
   * Nested holder class, so the name table is filled the first time brIdToName is read rather than
   * when the outer class loads.
   */
  private static class BrIdStringLookup {
    /**
     * The keys 0 to 2 are dense and match the capacity of 3. ID 0 is "_all", and the other two
     * names differ only in the case of one letter, so they stay separate entries.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(3);
    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "onCLickListener");
      brIdToName.put(2, "onClickListener");
    }
  }

  /**
   * Holder for the tag-to-layout map used only by getLayoutId; like BrIdStringLookup, it is filled
   * on first use.
   */
  private static class LayoutTagLookup {
    /**
     * Holds 25 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so a tag that
     * getDataBinder accepts always resolves to a resource ID here.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(25);

    static {
      // Each key must be exactly the string compared in getDataBinder for the same layout.
      // Changing one side without the other makes getDataBinder reject a view whose tag
      // getLayoutId still resolves, or the reverse.
      layoutIdByTag.put("layout/activity_book_0", R.layout.activity_book);
      layoutIdByTag.put("layout/activity_hear_details_0", R.layout.activity_hear_details);
      layoutIdByTag.put("layout/activity_hearing_0", R.layout.activity_hearing);
      layoutIdByTag.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIdByTag.put("layout/activity_learn_word_0", R.layout.activity_learn_word);
      layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdByTag.put("layout/activity_read_0", R.layout.activity_read);
      layoutIdByTag.put("layout/activity_read_details_0", R.layout.activity_read_details);
      layoutIdByTag.put("layout/activity_time_0", R.layout.activity_time);
      layoutIdByTag.put("layout/activity_video_list_0", R.layout.activity_video_list);
      layoutIdByTag.put("layout/activity_video_show_0", R.layout.activity_video_show);
      layoutIdByTag.put("layout/fra_main_01_0", R.layout.fra_main_01);
      layoutIdByTag.put("layout/fra_main_02_0", R.layout.fra_main_02);
      layoutIdByTag.put("layout/fra_main_03_0", R.layout.fra_main_03);
      layoutIdByTag.put("layout/fra_main_my_0", R.layout.fra_main_my);
      layoutIdByTag.put("layout/fragment_list_0", R.layout.fragment_list);
      layoutIdByTag.put("layout/include_title_0", R.layout.include_title);
      layoutIdByTag.put("layout/item_book_0", R.layout.item_book);
      layoutIdByTag.put("layout/item_day_0", R.layout.item_day);
      layoutIdByTag.put("layout/item_hear_list_0", R.layout.item_hear_list);
      layoutIdByTag.put("layout/item_read_list_0", R.layout.item_read_list);
      layoutIdByTag.put("layout/item_speed_0", R.layout.item_speed);
      layoutIdByTag.put("layout/item_teacher_0", R.layout.item_teacher);
      layoutIdByTag.put("layout/item_video_list_0", R.layout.item_video_list);
      // The last entry; the tag and resource ID pairs are listed in the same order as the
      // constants from 1 to 25, so gaps are easy to spot.
      layoutIdByTag.put("layout/item_word_0", R.layout.item_word);
    }
  }
}
