package com.ellarix.common;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ellarix.common.databinding.DialogRemoveOneClickLoginBindingImpl;
import com.ellarix.common.databinding.DialogSelectYourPreferenceBindingImpl;
import com.ellarix.common.databinding.DialogShareBindingImpl;
import com.ellarix.common.databinding.DialogShareLiveBindingImpl;
import com.ellarix.common.databinding.DialogShareingExperienceBindingImpl;
import com.ellarix.common.databinding.DialogSignOutBindingImpl;
import com.ellarix.common.databinding.DialogSportsInformationBindingImpl;
import com.ellarix.common.databinding.DialogTargetSelectionBindingImpl;
import com.ellarix.common.databinding.DialogTeramsContentBindingImpl;
import com.ellarix.common.databinding.DialogThirdPartyBindingBindingImpl;
import com.ellarix.common.databinding.DialogUnbindAccountBindingImpl;
import com.ellarix.common.databinding.DialogUniversalHorizontalScreenBindingImpl;
import com.ellarix.common.databinding.DialogVerificationCodeVerificationBindingImpl;
import com.ellarix.common.databinding.DialogVideoCourseScorePlanBindingImpl;
import com.ellarix.common.databinding.DialogWarmPromBindingImpl;
import com.ellarix.common.databinding.FeedDialogAddPicBindingImpl;
import com.ellarix.common.databinding.FeedDialogCopyBindingImpl;
import com.ellarix.common.databinding.FeedDialogDeleteBindingImpl;
import com.ellarix.common.databinding.FeedDialogDeleteConfirmBindingImpl;
import com.ellarix.common.databinding.FeedDialogFollowBindingImpl;
import com.ellarix.common.databinding.FeedDialogMoreBindingImpl;
import com.ellarix.common.databinding.FeedDialogMyselfBindingImpl;
import com.ellarix.common.databinding.FeedDialogReplyBindingImpl;
import com.ellarix.common.databinding.FeedDialogSavePictureBindingImpl;
import com.ellarix.common.databinding.FeedDialogSnapsAddPicBindingImpl;
import com.ellarix.common.databinding.FeedDialogVisibilityBindingImpl;
import com.ellarix.common.databinding.FeedLayoutEditPicItemViewBindingImpl;
import com.ellarix.common.databinding.FeedLayoutItemViewBindingImpl;
import com.ellarix.common.databinding.FeedLayoutPicItemViewBindingImpl;
import com.ellarix.common.databinding.FeedLayoutPicShareItemViewBindingImpl;
import com.ellarix.common.databinding.FeedLayoutPostTopsItemViewBindingImpl;
import com.ellarix.common.databinding.FollowingLayoutPicOneItemViewBindingImpl;
import com.ellarix.common.databinding.FollowingLayoutPicThreeItemViewBindingImpl;
import com.ellarix.common.databinding.FollowingLayoutPicTwoItemViewBindingImpl;
import com.ellarix.common.databinding.FragmentBaseBindingImpl;
import com.ellarix.common.databinding.FragmentCourseReportTipsBindingImpl;
import com.ellarix.common.databinding.FragmentElectronicScaleTestBindingImpl;
import com.ellarix.common.databinding.FragmentEquipmentCenterfragmentAdapterHeadBindingImpl;
import com.ellarix.common.databinding.FragmentEquipmentDetailAdapterBindingImpl;
import com.ellarix.common.databinding.FragmentFatherBindingImpl;
import com.ellarix.common.databinding.FragmentShareBindingImpl;
import com.ellarix.common.databinding.FragmentSharev2BindingImpl;
import com.ellarix.common.databinding.FragmentSharev3BindingImpl;
import com.ellarix.common.databinding.FragmentSunnyMessagingTransformBindingImpl;
import com.ellarix.common.databinding.FragmentVideoPlayBindingImpl;
import com.ellarix.common.databinding.FragmentWebBindingImpl;
import com.ellarix.common.databinding.HomeLayoutChallengesBannerItemViewBindingImpl;
import com.ellarix.common.databinding.HomeLayoutUpcomingItemViewBindingImpl;
import com.ellarix.common.databinding.HomeLayoutUpcomingPhotoItemViewBindingImpl;
import com.ellarix.common.databinding.IncludeBaseTitleBindingImpl;

/**
 * Maps a layout id and its tag to the matching generated binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one inflated root view, for internal ids 101 to 150 only. The id
     * picks the layout and the tag must then name that same layout exactly. Each handled id either
     * returns a new binding or throws, and no case falls through to the next. Any id outside this
     * range gets null, so the caller must route other ids elsewhere or treat null as no binding.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
        // Ids run contiguously from 101 to 150 with one layout per id. The layouts follow
        // alphabetical order of their names, from dialog_remove_one_click_login to
        // include_base_title. Adding, removing or renaming a layout means renumbering and keeping
        // each id paired with its tag string and binding class. A tag placed under the wrong id
        // always throws, even if the tag is otherwise valid.
        switch (internalId) {
            case 101:
                // The literal is the receiver of equals, so a null tag compares false instead of
                // throwing NullPointerException. A root view with no tag therefore ends in the
                // IllegalArgumentException below, with "null" in the message. The match is exact
                // and case-sensitive, including the "layout/" prefix and the "_0" suffix.
                if ("layout/dialog_remove_one_click_login_0".equals(tag)) {
                    // Each binding is constructed with the component passed in unchanged. A fresh
                    // instance is created on every call, so calling twice for the same view yields
                    // two bindings.
                    return new DialogRemoveOneClickLoginBindingImpl(component, view);
                }
                // The message names the layout without its folder prefix or "_0" suffix and
                // appends the tag actually received. This makes a mismatch between the id and the
                // inflated view visible in the stack trace. The same pattern repeats for every id
                // below.
                throw new IllegalArgumentException("The tag for dialog_remove_one_click_login is invalid. Received: " + tag);
            case 102:
                if ("layout/dialog_select_your_preference_0".equals(tag)) {
                    return new DialogSelectYourPreferenceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_your_preference is invalid. Received: " + tag);
            case 103:
                if ("layout/dialog_share_0".equals(tag)) {
                    return new DialogShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
            case 104:
                if ("layout/dialog_share_live_0".equals(tag)) {
                    return new DialogShareLiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_live is invalid. Received: " + tag);
            case 105:
                if ("layout/dialog_shareing_experience_0".equals(tag)) {
                    return new DialogShareingExperienceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_shareing_experience is invalid. Received: " + tag);
            case 106:
                if ("layout/dialog_sign_out_0".equals(tag)) {
                    return new DialogSignOutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sign_out is invalid. Received: " + tag);
            case 107:
                if ("layout/dialog_sports_information_0".equals(tag)) {
                    return new DialogSportsInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sports_information is invalid. Received: " + tag);
            case 108:
                if ("layout/dialog_target_selection_0".equals(tag)) {
                    return new DialogTargetSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_target_selection is invalid. Received: " + tag);
            // Spellings such as dialog_shareing_experience and dialog_terams_content are part of
            // the tag strings and class names as they stand. Correcting a spelling in only one
            // place breaks the equals check for that id.
            case 109:
                if ("layout/dialog_terams_content_0".equals(tag)) {
                    return new DialogTeramsContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_terams_content is invalid. Received: " + tag);
            // The layout name already ends in "binding", so the class name carries the word twice:
            // DialogThirdPartyBindingBindingImpl. Renaming the layout changes both the tag string
            // and the class name, and they must move together.
            case 110:
                if ("layout/dialog_third_party_binding_0".equals(tag)) {
                    return new DialogThirdPartyBindingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_third_party_binding is invalid. Received: " + tag);
            case 111:
                if ("layout/dialog_unbind_account_0".equals(tag)) {
                    return new DialogUnbindAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_unbind_account is invalid. Received: " + tag);
            case 112:
                // Only the landscape-qualified tag is accepted for this id, so this layout has a
                // tag starting with "layout-land/" instead of "layout/". A view whose root tag
                // reads "layout/dialog_universal_horizontal_screen_0" will not match and ends in
                // the exception below. A portrait copy of this layout would need its own tag check
                // here.
                if ("layout-land/dialog_universal_horizontal_screen_0".equals(tag)) {
                    return new DialogUniversalHorizontalScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_universal_horizontal_screen is invalid. Received: " + tag);
            case 113:
                if ("layout/dialog_verification_code_verification_0".equals(tag)) {
                    return new DialogVerificationCodeVerificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_verification_code_verification is invalid. Received: " + tag);
            case 114:
                if ("layout/dialog_video_course_score_plan_0".equals(tag)) {
                    return new DialogVideoCourseScorePlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_video_course_score_plan is invalid. Received: " + tag);
            case 115:
                if ("layout/dialog_warm_prom_0".equals(tag)) {
                    return new DialogWarmPromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_warm_prom is invalid. Received: " + tag);
            case 116:
                if ("layout/feed_dialog_add_pic_0".equals(tag)) {
                    return new FeedDialogAddPicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_add_pic is invalid. Received: " + tag);
            case 117:
                if ("layout/feed_dialog_copy_0".equals(tag)) {
                    return new FeedDialogCopyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_copy is invalid. Received: " + tag);
            case 118:
                if ("layout/feed_dialog_delete_0".equals(tag)) {
                    return new FeedDialogDeleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_delete is invalid. Received: " + tag);
            case 119:
                if ("layout/feed_dialog_delete_confirm_0".equals(tag)) {
                    return new FeedDialogDeleteConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_delete_confirm is invalid. Received: " + tag);
            case 120:
                if ("layout/feed_dialog_follow_0".equals(tag)) {
                    return new FeedDialogFollowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_follow is invalid. Received: " + tag);
            case 121:
                if ("layout/feed_dialog_more_0".equals(tag)) {
                    return new FeedDialogMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_more is invalid. Received: " + tag);
            case 122:
                if ("layout/feed_dialog_myself_0".equals(tag)) {
                    return new FeedDialogMyselfBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_myself is invalid. Received: " + tag);
            case 123:
                if ("layout/feed_dialog_reply_0".equals(tag)) {
                    return new FeedDialogReplyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_reply is invalid. Received: " + tag);
            case 124:
                if ("layout/feed_dialog_save_picture_0".equals(tag)) {
                    return new FeedDialogSavePictureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_save_picture is invalid. Received: " + tag);
            case 125:
                if ("layout/feed_dialog_snaps_add_pic_0".equals(tag)) {
                    return new FeedDialogSnapsAddPicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_snaps_add_pic is invalid. Received: " + tag);
            case 126:
                if ("layout/feed_dialog_visibility_0".equals(tag)) {
                    return new FeedDialogVisibilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_visibility is invalid. Received: " + tag);
            case 127:
                if ("layout/feed_layout_edit_pic_item_view_0".equals(tag)) {
                    return new FeedLayoutEditPicItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_layout_edit_pic_item_view is invalid. Received: " + tag);
            case 128:
                if ("layout/feed_layout_item_view_0".equals(tag)) {
                    return new FeedLayoutItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_layout_item_view is invalid. Received: " + tag);
            case 129:
                if ("layout/feed_layout_pic_item_view_0".equals(tag)) {
                    return new FeedLayoutPicItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_layout_pic_item_view is invalid. Received: " + tag);
            case 130:
                if ("layout/feed_layout_pic_share_item_view_0".equals(tag)) {
                    return new FeedLayoutPicShareItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_layout_pic_share_item_view is invalid. Received: " + tag);
            case 131:
                if ("layout/feed_layout_post_tops_item_view_0".equals(tag)) {
                    return new FeedLayoutPostTopsItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_layout_post_tops_item_view is invalid. Received: " + tag);
            // The three following_layout_pic_*_item_view layouts are ordered here by name, one,
            // three, two, not by count. Their ids 132, 133 and 134 follow that name order. Code
            // that maps a picture count to a layout must not assume the ids rise with the count.
            case 132:
                if ("layout/following_layout_pic_one_item_view_0".equals(tag)) {
                    return new FollowingLayoutPicOneItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for following_layout_pic_one_item_view is invalid. Received: " + tag);
            case 133:
                if ("layout/following_layout_pic_three_item_view_0".equals(tag)) {
                    return new FollowingLayoutPicThreeItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for following_layout_pic_three_item_view is invalid. Received: " + tag);
            case 134:
                if ("layout/following_layout_pic_two_item_view_0".equals(tag)) {
                    return new FollowingLayoutPicTwoItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for following_layout_pic_two_item_view is invalid. Received: " + tag);
            // fragment_base and include_base_title (150) are separate layouts with their own ids.
            // An include of the title inside another layout still needs a root tag of
            // "layout/include_base_title_0" to bind here.
            case 135:
                if ("layout/fragment_base_0".equals(tag)) {
                    return new FragmentBaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
            case 136:
                if ("layout/fragment_course_report_tips_0".equals(tag)) {
                    return new FragmentCourseReportTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_report_tips is invalid. Received: " + tag);
            case 137:
                if ("layout/fragment_electronic_scale_test_0".equals(tag)) {
                    return new FragmentElectronicScaleTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_electronic_scale_test is invalid. Received: " + tag);
            case 138:
                if ("layout/fragment_equipment_centerfragment_adapter_head_0".equals(tag)) {
                    return new FragmentEquipmentCenterfragmentAdapterHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_equipment_centerfragment_adapter_head is invalid. Received: " + tag);
            case 139:
                if ("layout/fragment_equipment_detail_adapter_0".equals(tag)) {
                    return new FragmentEquipmentDetailAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_equipment_detail_adapter is invalid. Received: " + tag);
            case 140:
                if ("layout/fragment_father_0".equals(tag)) {
                    return new FragmentFatherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_father is invalid. Received: " + tag);
            case 141:
                if ("layout/fragment_share_0".equals(tag)) {
                    return new FragmentShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
            // fragment_share, fragment_sharev2 and fragment_sharev3 are separate layouts with
            // separate ids (141, 142, 143) and separate binding classes. A view inflated from one
            // of them is never accepted under another's id, and no fallback to fragment_share
            // exists.
            case 142:
                if ("layout/fragment_sharev2_0".equals(tag)) {
                    return new FragmentSharev2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sharev2 is invalid. Received: " + tag);
            case 143:
                if ("layout/fragment_sharev3_0".equals(tag)) {
                    return new FragmentSharev3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sharev3 is invalid. Received: " + tag);
            case 144:
                if ("layout/fragment_sunny_messaging_transform_0".equals(tag)) {
                    return new FragmentSunnyMessagingTransformBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sunny_messaging_transform is invalid. Received: " + tag);
            case 145:
                if ("layout/fragment_video_play_0".equals(tag)) {
                    return new FragmentVideoPlayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
            case 146:
                if ("layout/fragment_web_0".equals(tag)) {
                    return new FragmentWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
            case 147:
                if ("layout/home_layout_challenges_banner_item_view_0".equals(tag)) {
                    return new HomeLayoutChallengesBannerItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_layout_challenges_banner_item_view is invalid. Received: " + tag);
            case 148:
                if ("layout/home_layout_upcoming_item_view_0".equals(tag)) {
                    return new HomeLayoutUpcomingItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_layout_upcoming_item_view is invalid. Received: " + tag);
            case 149:
                if ("layout/home_layout_upcoming_photo_item_view_0".equals(tag)) {
                    return new HomeLayoutUpcomingPhotoItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_layout_upcoming_photo_item_view is invalid. Received: " + tag);
            case 150:
                if ("layout/include_base_title_0".equals(tag)) {
                    return new IncludeBaseTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_base_title is invalid. Received: " + tag);
        }
        // Reached only when internalId is outside 101 to 150, because every case above returns or
        // throws. Null means this method does not know the id. It does not mean the tag was bad.
        return null;
    }

}
