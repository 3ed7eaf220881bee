/*
 * Resolves Android data binding objects for this app's layouts. Given a layout resource id and an
 * inflated root view, it checks the root's tag and builds the matching binding class; it also maps
 * tag strings back to layout ids, and binding-variable ids to their names. A SparseIntArray first
 * folds resource ids into local ids 1 to 57, and a switch turns each into one constructor call
 * guarded by an exact tag comparison. Two nested holder classes keep the reverse tables, and Java
 * builds each only when a lookup first touches it. Layouts outside the tables yield null or 0, and
 * collectDependencies returns three further mappers from other packages.
 */
package com.solbero.jybTeacher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.databinding.ActAddCookBindingImpl;
import com.solbero.jybTeacher.databinding.ActBbAddBindingImpl;
import com.solbero.jybTeacher.databinding.ActBbInfoBindingImpl;
import com.solbero.jybTeacher.databinding.ActBbManagerBindingImpl;
import com.solbero.jybTeacher.databinding.ActBbVideoLiveBindingImpl;
import com.solbero.jybTeacher.databinding.ActChangephoneBindingImpl;
import com.solbero.jybTeacher.databinding.ActCookBookBindingImpl;
import com.solbero.jybTeacher.databinding.ActCreateCenterBindingImpl;
import com.solbero.jybTeacher.databinding.ActDateDetailBindingImpl;
import com.solbero.jybTeacher.databinding.ActDelCookMenuBindingImpl;
import com.solbero.jybTeacher.databinding.ActDynamicDetailBindingImpl;
import com.solbero.jybTeacher.databinding.ActDynamicIssueBindingImpl;
import com.solbero.jybTeacher.databinding.ActIssueNoticeBindingImpl;
import com.solbero.jybTeacher.databinding.ActLeaveDetailBindingImpl;
import com.solbero.jybTeacher.databinding.ActMyInfoBindingImpl;
import com.solbero.jybTeacher.databinding.ActNoActBindingImpl;
import com.solbero.jybTeacher.databinding.ActNoticePreviewBindingImpl;
import com.solbero.jybTeacher.databinding.ActPastCookBindingImpl;
import com.solbero.jybTeacher.databinding.ActRangeBindingImpl;
import com.solbero.jybTeacher.databinding.ActRangeClassBindingImpl;
import com.solbero.jybTeacher.databinding.ActReadDetailBindingImpl;
import com.solbero.jybTeacher.databinding.ActRecyclerBindingImpl;
import com.solbero.jybTeacher.databinding.ActSchoolDynamicBindingImpl;
import com.solbero.jybTeacher.databinding.ActStatisBindingImpl;
import com.solbero.jybTeacher.databinding.ActStudentInfoBindingImpl;
import com.solbero.jybTeacher.databinding.ActTNoticeBindingImpl;
import com.solbero.jybTeacher.databinding.ActVideoDetailBindingImpl;
import com.solbero.jybTeacher.databinding.ActVideoRecordBindingImpl;
import com.solbero.jybTeacher.databinding.ActViewPagerBindingImpl;
import com.solbero.jybTeacher.databinding.ActivityMainBindingImpl;
import com.solbero.jybTeacher.databinding.EmptyVideoBindingImpl;
import com.solbero.jybTeacher.databinding.FFindBindingImpl;
import com.solbero.jybTeacher.databinding.FMainBindingImpl;
import com.solbero.jybTeacher.databinding.FMeBindingImpl;
import com.solbero.jybTeacher.databinding.FMessageBindingImpl;
import com.solbero.jybTeacher.databinding.ItemAddCookBindingImpl;
import com.solbero.jybTeacher.databinding.ItemBbOneBindingImpl;
import com.solbero.jybTeacher.databinding.ItemBbTwoBindingImpl;
import com.solbero.jybTeacher.databinding.ItemCookBookChildBindingImpl;
import com.solbero.jybTeacher.databinding.ItemCookMenuBindingImpl;
import com.solbero.jybTeacher.databinding.ItemDelCookMenuBindingImpl;
import com.solbero.jybTeacher.databinding.ItemLeaveBindingImpl;
import com.solbero.jybTeacher.databinding.ItemMyDynamicBindingImpl;
import com.solbero.jybTeacher.databinding.ItemPastCookOneBindingImpl;
import com.solbero.jybTeacher.databinding.ItemPastCookTwoBindingImpl;
import com.solbero.jybTeacher.databinding.ItemPatriarchBindingImpl;
import com.solbero.jybTeacher.databinding.LayoutBottomNewBindingImpl;
import com.solbero.jybTeacher.databinding.LayoutDynamicBindingImpl;
import com.solbero.jybTeacher.databinding.LayoutHeadLineBindingImpl;
import com.solbero.jybTeacher.databinding.LayoutVideoControlBindingImpl;
import com.solbero.jybTeacher.databinding.PopCenterBottomBindingImpl;
import com.solbero.jybTeacher.databinding.PopCenterTopBindingImpl;
import com.solbero.jybTeacher.databinding.PopCookEditBindingImpl;
import com.solbero.jybTeacher.databinding.PopCookExitBindingImpl;
import com.solbero.jybTeacher.databinding.PopCookMenuBindingImpl;
import com.solbero.jybTeacher.databinding.PopRemoveFamilyBindingImpl;
import com.solbero.jybTeacher.databinding.PopToCopyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here must appear in four places kept in step: a LAYOUT_ constant, a put in
 * the static block, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Without the put or without the case, getDataBinder returns null for that
 * layout. Without the tag entry, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as a layout it does not handle. The values only need to be unique and
   * positive; their alphabetical order has no effect on lookup.
   */
  private static final int LAYOUT_ACTADDCOOK = 1;

  private static final int LAYOUT_ACTBBADD = 2;

  private static final int LAYOUT_ACTBBINFO = 3;

  private static final int LAYOUT_ACTBBMANAGER = 4;

  private static final int LAYOUT_ACTBBVIDEOLIVE = 5;

  private static final int LAYOUT_ACTCHANGEPHONE = 6;

  private static final int LAYOUT_ACTCOOKBOOK = 7;

  private static final int LAYOUT_ACTCREATECENTER = 8;

  private static final int LAYOUT_ACTDATEDETAIL = 9;

  private static final int LAYOUT_ACTDELCOOKMENU = 10;

  private static final int LAYOUT_ACTDYNAMICDETAIL = 11;

  private static final int LAYOUT_ACTDYNAMICISSUE = 12;

  private static final int LAYOUT_ACTISSUENOTICE = 13;

  private static final int LAYOUT_ACTLEAVEDETAIL = 14;

  private static final int LAYOUT_ACTMYINFO = 15;

  private static final int LAYOUT_ACTNOACT = 16;

  private static final int LAYOUT_ACTNOTICEPREVIEW = 17;

  private static final int LAYOUT_ACTPASTCOOK = 18;

  private static final int LAYOUT_ACTRANGE = 19;

  private static final int LAYOUT_ACTRANGECLASS = 20;

  private static final int LAYOUT_ACTREADDETAIL = 21;

  private static final int LAYOUT_ACTRECYCLER = 22;

  private static final int LAYOUT_ACTSCHOOLDYNAMIC = 23;

  private static final int LAYOUT_ACTSTATIS = 24;

  private static final int LAYOUT_ACTSTUDENTINFO = 25;

  private static final int LAYOUT_ACTTNOTICE = 26;

  private static final int LAYOUT_ACTVIDEODETAIL = 27;

  private static final int LAYOUT_ACTVIDEORECORD = 28;

  private static final int LAYOUT_ACTVIEWPAGER = 29;

  private static final int LAYOUT_ACTIVITYMAIN = 30;

  private static final int LAYOUT_EMPTYVIDEO = 31;

  private static final int LAYOUT_FFIND = 32;

  private static final int LAYOUT_FMAIN = 33;

  private static final int LAYOUT_FME = 34;

  private static final int LAYOUT_FMESSAGE = 35;

  private static final int LAYOUT_ITEMADDCOOK = 36;

  private static final int LAYOUT_ITEMBBONE = 37;

  private static final int LAYOUT_ITEMBBTWO = 38;

  private static final int LAYOUT_ITEMCOOKBOOKCHILD = 39;

  private static final int LAYOUT_ITEMCOOKMENU = 40;

  private static final int LAYOUT_ITEMDELCOOKMENU = 41;

  private static final int LAYOUT_ITEMLEAVE = 42;

  private static final int LAYOUT_ITEMMYDYNAMIC = 43;

  private static final int LAYOUT_ITEMPASTCOOKONE = 44;

  private static final int LAYOUT_ITEMPASTCOOKTWO = 45;

  private static final int LAYOUT_ITEMPATRIARCH = 46;

  private static final int LAYOUT_LAYOUTBOTTOMNEW = 47;

  private static final int LAYOUT_LAYOUTDYNAMIC = 48;

  private static final int LAYOUT_LAYOUTHEADLINE = 49;

  private static final int LAYOUT_LAYOUTVIDEOCONTROL = 50;

  private static final int LAYOUT_POPCENTERBOTTOM = 51;

  private static final int LAYOUT_POPCENTERTOP = 52;

  private static final int LAYOUT_POPCOOKEDIT = 53;

  private static final int LAYOUT_POPCOOKEXIT = 54;

  private static final int LAYOUT_POPCOOKMENU = 55;

  private static final int LAYOUT_POPREMOVEFAMILY = 56;

  /**
   * 57 is both the highest local id and the number of layouts, and it is the value used to size
   * both 57-entry lookup tables below.
   */
  private static final int LAYOUT_POPTOCOPY = 57;

  /**
   * Translates the app-wide R.layout ids, which are large and sparse, into the dense local ids the
   * switch uses. An initial capacity of 57 means the static block's 57 puts fit without the
   * backing arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Filled once during class initialization, before any getDataBinder call can run. A later put
    // with the same key replaces the earlier value rather than adding a second one, so each
    // R.layout id maps to exactly one local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_cook, LAYOUT_ACTADDCOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bb_add, LAYOUT_ACTBBADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bb_info, LAYOUT_ACTBBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bb_manager, LAYOUT_ACTBBMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bb_video_live, LAYOUT_ACTBBVIDEOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_changephone, LAYOUT_ACTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cook_book, LAYOUT_ACTCOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_create_center, LAYOUT_ACTCREATECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_date_detail, LAYOUT_ACTDATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_del_cook_menu, LAYOUT_ACTDELCOOKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_dynamic_detail, LAYOUT_ACTDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_dynamic_issue, LAYOUT_ACTDYNAMICISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_issue_notice, LAYOUT_ACTISSUENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_leave_detail, LAYOUT_ACTLEAVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_info, LAYOUT_ACTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_no_act, LAYOUT_ACTNOACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_notice_preview, LAYOUT_ACTNOTICEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_past_cook, LAYOUT_ACTPASTCOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_range, LAYOUT_ACTRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_range_class, LAYOUT_ACTRANGECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_read_detail, LAYOUT_ACTREADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_recycler, LAYOUT_ACTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_school_dynamic, LAYOUT_ACTSCHOOLDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_statis, LAYOUT_ACTSTATIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_student_info, LAYOUT_ACTSTUDENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_t_notice, LAYOUT_ACTTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video_detail, LAYOUT_ACTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video_record, LAYOUT_ACTVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_view_pager, LAYOUT_ACTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_video, LAYOUT_EMPTYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_find, LAYOUT_FFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_main, LAYOUT_FMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_me, LAYOUT_FME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_message, LAYOUT_FMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_cook, LAYOUT_ITEMADDCOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bb_one, LAYOUT_ITEMBBONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bb_two, LAYOUT_ITEMBBTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cook_book_child, LAYOUT_ITEMCOOKBOOKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cook_menu, LAYOUT_ITEMCOOKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_del_cook_menu, LAYOUT_ITEMDELCOOKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave, LAYOUT_ITEMLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_dynamic, LAYOUT_ITEMMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_past_cook_one, LAYOUT_ITEMPASTCOOKONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_past_cook_two, LAYOUT_ITEMPASTCOOKTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patriarch, LAYOUT_ITEMPATRIARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_new, LAYOUT_LAYOUTBOTTOMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dynamic, LAYOUT_LAYOUTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_line, LAYOUT_LAYOUTHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_control, LAYOUT_LAYOUTVIDEOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_center_bottom, LAYOUT_POPCENTERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_center_top, LAYOUT_POPCENTERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cook_edit, LAYOUT_POPCOOKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cook_exit, LAYOUT_POPCOOKEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cook_menu, LAYOUT_POPCOOKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_remove_family, LAYOUT_POPREMOVEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_to_copy, LAYOUT_POPTOCOPY);
  }

  /**
   * Returns a new binding for a single-root layout. For example, R.layout.act_range looks up to
   * 19, so case LAYOUT_ACTRANGE runs, and a root tagged "layout/act_range_0" yields a new
   * ActRangeBindingImpl built from the given component and view. An id missing from the table
   * returns null without reading the tag. A known id with a null tag throws RuntimeException, and
   * one with any other tag throws IllegalArgumentException. Every successful call constructs a
   * fresh object; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for any id that was not put in the static block, and the check below relies on
    // that 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guarding on a positive value lets unknown layouts skip both the tag check and the switch,
    // falling through to the null return at the end.
    if(localizedLayoutId > 0) {
      // Only the view passed in is read, so the caller must pass the root that carries the
      // layout's tag, not one of its children.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected tag string, so
      // this fails at once with an unchecked exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a single string of the form layout/<name>_0 and then
      // either returns its binding or throws. No case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTADDCOOK: {
          // equals is called on the literal, so a tag of another type, such as an Integer, simply
          // compares false and reaches the throw rather than causing a ClassCastException.
          if ("layout/act_add_cook_0".equals(tag)) {
            return new ActAddCookBindingImpl(component, view);
          }
          // The message appends the received tag's string form, so a mismatch can be read straight
          // off the exception, for example a root from another layout passed with this id.
          throw new IllegalArgumentException("The tag for act_add_cook is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBBADD: {
          if ("layout/act_bb_add_0".equals(tag)) {
            return new ActBbAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bb_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBBINFO: {
          if ("layout/act_bb_info_0".equals(tag)) {
            return new ActBbInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bb_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBBMANAGER: {
          if ("layout/act_bb_manager_0".equals(tag)) {
            return new ActBbManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bb_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBBVIDEOLIVE: {
          if ("layout/act_bb_video_live_0".equals(tag)) {
            return new ActBbVideoLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bb_video_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHANGEPHONE: {
          if ("layout/act_changephone_0".equals(tag)) {
            return new ActChangephoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_changephone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOOKBOOK: {
          if ("layout/act_cook_book_0".equals(tag)) {
            return new ActCookBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cook_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCREATECENTER: {
          if ("layout/act_create_center_0".equals(tag)) {
            return new ActCreateCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDATEDETAIL: {
          if ("layout/act_date_detail_0".equals(tag)) {
            return new ActDateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_date_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDELCOOKMENU: {
          if ("layout/act_del_cook_menu_0".equals(tag)) {
            return new ActDelCookMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_del_cook_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDYNAMICDETAIL: {
          if ("layout/act_dynamic_detail_0".equals(tag)) {
            return new ActDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDYNAMICISSUE: {
          if ("layout/act_dynamic_issue_0".equals(tag)) {
            return new ActDynamicIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_dynamic_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTISSUENOTICE: {
          if ("layout/act_issue_notice_0".equals(tag)) {
            return new ActIssueNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_issue_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLEAVEDETAIL: {
          if ("layout/act_leave_detail_0".equals(tag)) {
            return new ActLeaveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_leave_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYINFO: {
          if ("layout/act_my_info_0".equals(tag)) {
            return new ActMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNOACT: {
          if ("layout/act_no_act_0".equals(tag)) {
            return new ActNoActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_no_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNOTICEPREVIEW: {
          if ("layout/act_notice_preview_0".equals(tag)) {
            return new ActNoticePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_notice_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPASTCOOK: {
          if ("layout/act_past_cook_0".equals(tag)) {
            return new ActPastCookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_past_cook is invalid. Received: " + tag);
        }
        // act_range and act_range_class share a prefix, but equals compares the whole string. A
        // root tagged layout/act_range_class_0 passed with R.layout.act_range therefore throws
        // here rather than building the other layout's binding.
        case  LAYOUT_ACTRANGE: {
          if ("layout/act_range_0".equals(tag)) {
            return new ActRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_range is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRANGECLASS: {
          if ("layout/act_range_class_0".equals(tag)) {
            return new ActRangeClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_range_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREADDETAIL: {
          if ("layout/act_read_detail_0".equals(tag)) {
            return new ActReadDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_read_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRECYCLER: {
          if ("layout/act_recycler_0".equals(tag)) {
            return new ActRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSCHOOLDYNAMIC: {
          if ("layout/act_school_dynamic_0".equals(tag)) {
            return new ActSchoolDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_school_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTATIS: {
          if ("layout/act_statis_0".equals(tag)) {
            return new ActStatisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_statis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTUDENTINFO: {
          if ("layout/act_student_info_0".equals(tag)) {
            return new ActStudentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_student_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTNOTICE: {
          if ("layout/act_t_notice_0".equals(tag)) {
            return new ActTNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_t_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIDEODETAIL: {
          if ("layout/act_video_detail_0".equals(tag)) {
            return new ActVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIDEORECORD: {
          if ("layout/act_video_record_0".equals(tag)) {
            return new ActVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIEWPAGER: {
          if ("layout/act_view_pager_0".equals(tag)) {
            return new ActViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_view_pager is invalid. Received: " + tag);
        }
        // The tag repeats the layout's resource name exactly, whatever its prefix, so this case
        // expects layout/activity_main_0 and not an act_ form.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIDEO: {
          if ("layout/empty_video_0".equals(tag)) {
            return new EmptyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FFIND: {
          if ("layout/f_find_0".equals(tag)) {
            return new FFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FMAIN: {
          if ("layout/f_main_0".equals(tag)) {
            return new FMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_main is invalid. Received: " + tag);
        }
        // f_me and f_message also differ only after a shared prefix, and each case accepts nothing
        // but its own full tag.
        case  LAYOUT_FME: {
          if ("layout/f_me_0".equals(tag)) {
            return new FMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FMESSAGE: {
          if ("layout/f_message_0".equals(tag)) {
            return new FMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDCOOK: {
          if ("layout/item_add_cook_0".equals(tag)) {
            return new ItemAddCookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_cook is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBBONE: {
          if ("layout/item_bb_one_0".equals(tag)) {
            return new ItemBbOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bb_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBBTWO: {
          if ("layout/item_bb_two_0".equals(tag)) {
            return new ItemBbTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bb_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOOKBOOKCHILD: {
          if ("layout/item_cook_book_child_0".equals(tag)) {
            return new ItemCookBookChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cook_book_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOOKMENU: {
          if ("layout/item_cook_menu_0".equals(tag)) {
            return new ItemCookMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cook_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELCOOKMENU: {
          if ("layout/item_del_cook_menu_0".equals(tag)) {
            return new ItemDelCookMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_del_cook_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVE: {
          if ("layout/item_leave_0".equals(tag)) {
            return new ItemLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDYNAMIC: {
          if ("layout/item_my_dynamic_0".equals(tag)) {
            return new ItemMyDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASTCOOKONE: {
          if ("layout/item_past_cook_one_0".equals(tag)) {
            return new ItemPastCookOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_past_cook_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASTCOOKTWO: {
          if ("layout/item_past_cook_two_0".equals(tag)) {
            return new ItemPastCookTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_past_cook_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATRIARCH: {
          if ("layout/item_patriarch_0".equals(tag)) {
            return new ItemPatriarchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patriarch is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMNEW: {
          if ("layout/layout_bottom_new_0".equals(tag)) {
            return new LayoutBottomNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDYNAMIC: {
          if ("layout/layout_dynamic_0".equals(tag)) {
            return new LayoutDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADLINE: {
          if ("layout/layout_head_line_0".equals(tag)) {
            return new LayoutHeadLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_line is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOCONTROL: {
          if ("layout/layout_video_control_0".equals(tag)) {
            return new LayoutVideoControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_control is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCENTERBOTTOM: {
          if ("layout/pop_center_bottom_0".equals(tag)) {
            return new PopCenterBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_center_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCENTERTOP: {
          if ("layout/pop_center_top_0".equals(tag)) {
            return new PopCenterTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_center_top is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCOOKEDIT: {
          if ("layout/pop_cook_edit_0".equals(tag)) {
            return new PopCookEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_cook_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCOOKEXIT: {
          if ("layout/pop_cook_exit_0".equals(tag)) {
            return new PopCookExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_cook_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCOOKMENU: {
          if ("layout/pop_cook_menu_0".equals(tag)) {
            return new PopCookMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_cook_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREMOVEFAMILY: {
          if ("layout/pop_remove_family_0".equals(tag)) {
            return new PopRemoveFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_remove_family is invalid. Received: " + tag);
        }
        // LAYOUT_POPTOCOPY, 57, is the last local id. A newly added layout would take 58 and need
        // its own case here; without one, its put alone would still end in the null return.
        case  LAYOUT_POPTOCOPY: {
          if ("layout/pop_to_copy_0".equals(tag)) {
            return new PopToCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_to_copy is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the table; null tells the caller that this mapper built
    // no binding for that id.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. It returns null for a null or
   * empty array and for an unknown layout id. For a known id it throws RuntimeException if the
   * first view has no tag, and otherwise also returns null, since the method contains no
   * constructor calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The same positive-value test as the single-view form; an unknown layout returns null without
    // any view's tag being read.
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so even a known layout whose first view is tagged
    // yields null.
    return null;
  }

  /**
   * The inverse of the tag check in getDataBinder: it maps a root tag string to its R.layout id.
   * For example, "layout/f_me_0" gives R.layout.f_me, which getDataBinder then folds to local id
   * 34. Returns 0 for null and for any string not in the table, including a tag with a suffix
   * other than _0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched, so a missing tag neither throws nor forces
    // InnerLayoutIdLookup to initialize.
    if (tag == null) {
      return 0;
    }
    // The first access here runs the holder class's static initializer, which fills all 57 entries
    // once; later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, because unboxing null would throw
    // NullPointerException. 0 stands for not found, the same value SparseIntArray gives for an
    // unknown layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name; for example, 4 gives "cookVM" and 26 gives "userName".
   * Any id outside 0 to 26, such as 27 or a negative number, returns null, because SparseArray.get
   * yields null for absent keys. No exception is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here builds InnerBrLookup's table, and all later calls
    // share it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three further mapper objects for the data binding framework to consult alongside this
   * one. A new list holding new instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx.databinding base adapters mapper is added first; the order of the adds is the
    // order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each entry is an instance of a class with the same simple name in another package. Fully
    // qualified names are needed because the simple name would resolve to this
    // DataBinderMapperImpl.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solbero.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString. As a static nested class it is
   * initialized only when sKeys is first read, so the table is not built until that method runs.
   * Java's class initialization also makes that first fill happen once, even when several threads
   * call at the same time.
   */
  private static class InnerBrLookup {
    /**
     * 27 is the entry count. Keys run from 0 to 26 without gaps, in alphabetical order of the
     * names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is "_all", the id data binding uses to mean all properties; the remaining ids follow
      // in name order starting at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "bbVideo");
      sKeys.put(2, "beginTimeStr");
      sKeys.put(3, "clazz");
      sKeys.put(4, "cookVM");
      sKeys.put(5, "copyVM");
      sKeys.put(6, "createTimeStr");
      sKeys.put(7, "dishesName");
      sKeys.put(8, "editVM");
      sKeys.put(9, "endTimeStr");
      sKeys.put(10, "errorImage");
      sKeys.put(11, "family");
      sKeys.put(12, "findVM");
      sKeys.put(13, "headImage");
      sKeys.put(14, "info");
      sKeys.put(15, "infoVM");
      sKeys.put(16, "isEdit");
      sKeys.put(17, "item");
      sKeys.put(18, "loginVM");
      sKeys.put(19, "mainVM");
      sKeys.put(20, "meVM");
      sKeys.put(21, "nodeOne");
      sKeys.put(22, "nodeTwo");
      sKeys.put(23, "student");
      sKeys.put(24, "studentVM");
      sKeys.put(25, "time");
      sKeys.put(26, "userName");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, built lazily on the first read of
   * sKeys just like InnerBrLookup. Its 57 keys are the tag strings the switch in getDataBinder
   * accepts, one per local id. Any tag getLayoutId resolves is therefore one getDataBinder accepts
   * for the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings rather than bare layout names, so a lookup must include the
     * "layout/" prefix and the "_0" suffix; "f_me" alone returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // The space after "layout." is only whitespace between tokens. Each value is the same
      // R.layout id that the static block at the top maps to a local id.
      sKeys.put("layout/act_add_cook_0", com.solbero.jybTeacher.R.layout. act_add_cook);
      sKeys.put("layout/act_bb_add_0", com.solbero.jybTeacher.R.layout. act_bb_add);
      sKeys.put("layout/act_bb_info_0", com.solbero.jybTeacher.R.layout. act_bb_info);
      sKeys.put("layout/act_bb_manager_0", com.solbero.jybTeacher.R.layout. act_bb_manager);
      sKeys.put("layout/act_bb_video_live_0", com.solbero.jybTeacher.R.layout. act_bb_video_live);
      sKeys.put("layout/act_changephone_0", com.solbero.jybTeacher.R.layout. act_changephone);
      sKeys.put("layout/act_cook_book_0", com.solbero.jybTeacher.R.layout. act_cook_book);
      sKeys.put("layout/act_create_center_0", com.solbero.jybTeacher.R.layout. act_create_center);
      sKeys.put("layout/act_date_detail_0", com.solbero.jybTeacher.R.layout. act_date_detail);
      sKeys.put("layout/act_del_cook_menu_0", com.solbero.jybTeacher.R.layout. act_del_cook_menu);
      sKeys.put("layout/act_dynamic_detail_0", com.solbero.jybTeacher.R.layout. act_dynamic_detail);
      sKeys.put("layout/act_dynamic_issue_0", com.solbero.jybTeacher.R.layout. act_dynamic_issue);
      sKeys.put("layout/act_issue_notice_0", com.solbero.jybTeacher.R.layout. act_issue_notice);
      sKeys.put("layout/act_leave_detail_0", com.solbero.jybTeacher.R.layout. act_leave_detail);
      sKeys.put("layout/act_my_info_0", com.solbero.jybTeacher.R.layout. act_my_info);
      sKeys.put("layout/act_no_act_0", com.solbero.jybTeacher.R.layout. act_no_act);
      sKeys.put("layout/act_notice_preview_0", com.solbero.jybTeacher.R.layout. act_notice_preview);
      sKeys.put("layout/act_past_cook_0", com.solbero.jybTeacher.R.layout. act_past_cook);
      sKeys.put("layout/act_range_0", com.solbero.jybTeacher.R.layout. act_range);
      sKeys.put("layout/act_range_class_0", com.solbero.jybTeacher.R.layout. act_range_class);
      sKeys.put("layout/act_read_detail_0", com.solbero.jybTeacher.R.layout. act_read_detail);
      sKeys.put("layout/act_recycler_0", com.solbero.jybTeacher.R.layout. act_recycler);
      sKeys.put("layout/act_school_dynamic_0", com.solbero.jybTeacher.R.layout. act_school_dynamic);
      sKeys.put("layout/act_statis_0", com.solbero.jybTeacher.R.layout. act_statis);
      sKeys.put("layout/act_student_info_0", com.solbero.jybTeacher.R.layout. act_student_info);
      sKeys.put("layout/act_t_notice_0", com.solbero.jybTeacher.R.layout. act_t_notice);
      sKeys.put("layout/act_video_detail_0", com.solbero.jybTeacher.R.layout. act_video_detail);
      sKeys.put("layout/act_video_record_0", com.solbero.jybTeacher.R.layout. act_video_record);
      sKeys.put("layout/act_view_pager_0", com.solbero.jybTeacher.R.layout. act_view_pager);
      sKeys.put("layout/activity_main_0", com.solbero.jybTeacher.R.layout. activity_main);
      sKeys.put("layout/empty_video_0", com.solbero.jybTeacher.R.layout. empty_video);
      sKeys.put("layout/f_find_0", com.solbero.jybTeacher.R.layout. f_find);
      sKeys.put("layout/f_main_0", com.solbero.jybTeacher.R.layout. f_main);
      sKeys.put("layout/f_me_0", com.solbero.jybTeacher.R.layout. f_me);
      sKeys.put("layout/f_message_0", com.solbero.jybTeacher.R.layout. f_message);
      sKeys.put("layout/item_add_cook_0", com.solbero.jybTeacher.R.layout. item_add_cook);
      sKeys.put("layout/item_bb_one_0", com.solbero.jybTeacher.R.layout. item_bb_one);
      sKeys.put("layout/item_bb_two_0", com.solbero.jybTeacher.R.layout. item_bb_two);
      sKeys.put("layout/item_cook_book_child_0", com.solbero.jybTeacher.R.layout. item_cook_book_child);
      sKeys.put("layout/item_cook_menu_0", com.solbero.jybTeacher.R.layout. item_cook_menu);
      sKeys.put("layout/item_del_cook_menu_0", com.solbero.jybTeacher.R.layout. item_del_cook_menu);
      sKeys.put("layout/item_leave_0", com.solbero.jybTeacher.R.layout. item_leave);
      sKeys.put("layout/item_my_dynamic_0", com.solbero.jybTeacher.R.layout. item_my_dynamic);
      sKeys.put("layout/item_past_cook_one_0", com.solbero.jybTeacher.R.layout. item_past_cook_one);
      sKeys.put("layout/item_past_cook_two_0", com.solbero.jybTeacher.R.layout. item_past_cook_two);
      sKeys.put("layout/item_patriarch_0", com.solbero.jybTeacher.R.layout. item_patriarch);
      sKeys.put("layout/layout_bottom_new_0", com.solbero.jybTeacher.R.layout. layout_bottom_new);
      sKeys.put("layout/layout_dynamic_0", com.solbero.jybTeacher.R.layout. layout_dynamic);
      sKeys.put("layout/layout_head_line_0", com.solbero.jybTeacher.R.layout. layout_head_line);
      sKeys.put("layout/layout_video_control_0", com.solbero.jybTeacher.R.layout. layout_video_control);
      sKeys.put("layout/pop_center_bottom_0", com.solbero.jybTeacher.R.layout. pop_center_bottom);
      sKeys.put("layout/pop_center_top_0", com.solbero.jybTeacher.R.layout. pop_center_top);
      sKeys.put("layout/pop_cook_edit_0", com.solbero.jybTeacher.R.layout. pop_cook_edit);
      sKeys.put("layout/pop_cook_exit_0", com.solbero.jybTeacher.R.layout. pop_cook_exit);
      sKeys.put("layout/pop_cook_menu_0", com.solbero.jybTeacher.R.layout. pop_cook_menu);
      sKeys.put("layout/pop_remove_family_0", com.solbero.jybTeacher.R.layout. pop_remove_family);
      // pop_to_copy closes the table. As a round trip, getLayoutId("layout/pop_to_copy_0") gives
      // R.layout.pop_to_copy, which getDataBinder maps to local id 57 and then to a new
      // PopToCopyBindingImpl.
      sKeys.put("layout/pop_to_copy_0", com.solbero.jybTeacher.R.layout. pop_to_copy);
    }
  }
}
