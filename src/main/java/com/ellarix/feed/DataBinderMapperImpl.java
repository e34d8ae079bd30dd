/*
 * Maps this package's layout resource ids to their binding classes, and maps back from tag strings
 * and variable ids. In getDataBinder, a layout id is first turned into a small local number from 1
 * to 42 through INTERNAL_LAYOUT_ID_LOOKUP. That number picks one switch case, which checks the
 * root view's tag against a single expected string and builds the matching binding over that view.
 * getLayoutId goes the other way, from a tag string to a layout resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. The two layout tables and the switch all cover the same 42 layouts, so a new
 * layout needs an entry in each of them.
 */
package com.ellarix.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.feed.databinding.AdapterBrowseTopicsHeadBindingImpl;
import com.ellarix.feed.databinding.AdapterBrowseTopicsHeaderItemBindingImpl;
import com.ellarix.feed.databinding.AdapterBrowseTopicsItemBindingImpl;
import com.ellarix.feed.databinding.AdapterDynamicDetailsListItemBindingImpl;
import com.ellarix.feed.databinding.AdapterFeedRecommendFollowAvatorBindingImpl;
import com.ellarix.feed.databinding.DialogDynamicVideoCommentBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentAddTopicBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentBrowseTopicsBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentCommentDetailsBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentCommunityBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentCommunityNewBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentDynamicDetailsAuditBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentDynamicDetailsBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentFeedBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentFollowBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentInviteFriendsBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentLikesBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentNewPostBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentPostReEditBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentRecommendedBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentSearchSocialBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentSelectTopicBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentTopContentBindingImpl;
import com.ellarix.feed.databinding.FeedFragmentTopicDetailsBindingImpl;
import com.ellarix.feed.databinding.FeedLayoutCommentDetailsItemViewBindingImpl;
import com.ellarix.feed.databinding.FeedLayoutCommentItemViewBindingImpl;
import com.ellarix.feed.databinding.FeedLayoutCommunityTopListItemViewBindingImpl;
import com.ellarix.feed.databinding.FeedLayoutCommunityTopicItemViewBindingImpl;
import com.ellarix.feed.databinding.FeedLayoutDynamicDetailsLikesItemViewBindingImpl;
import com.ellarix.feed.databinding.FeedLayoutDynamicDetailsOnePicItemViewBindingImpl;
import com.ellarix.feed.databinding.FeedLayoutDynamicDetailsPicItemViewBindingImpl;
import com.ellarix.feed.databinding.FeedLayoutDynamicDetailsTwoPicItemViewBindingImpl;
import com.ellarix.feed.databinding.FeedLayoutLikesItemViewBindingImpl;
import com.ellarix.feed.databinding.FeedLayoutRepliesItemViewBindingImpl;
import com.ellarix.feed.databinding.FeedLayoutSelectTopicItemViewBindingImpl;
import com.ellarix.feed.databinding.FeedLayoutTopicItemViewBindingImpl;
import com.ellarix.feed.databinding.FeedLayoutTopsItemViewBindingImpl;
import com.ellarix.feed.databinding.FragmentDynamicVideoDetailsBindingImpl;
import com.ellarix.feed.databinding.FragmentLiveAdvanceBindingImpl;
import com.ellarix.feed.databinding.FragmentLiveBindingImpl;
import com.ellarix.feed.databinding.FragmentLivePlaybackBindingImpl;
import com.ellarix.feed.databinding.LayoutBannerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once at class initialization, so all
 * instances share them, and no method shown here writes to them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 42 with no gaps or repeats. Zero is left unused because
   * SparseIntArray.get answers 0 for a missing key, and getDataBinder reads 0 as a layout that
   * does not belong here.
   */
  private static final int LAYOUT_ADAPTERBROWSETOPICSHEAD = 1;

  private static final int LAYOUT_ADAPTERBROWSETOPICSHEADERITEM = 2;

  private static final int LAYOUT_ADAPTERBROWSETOPICSITEM = 3;

  private static final int LAYOUT_ADAPTERDYNAMICDETAILSLISTITEM = 4;

  private static final int LAYOUT_ADAPTERFEEDRECOMMENDFOLLOWAVATOR = 5;

  private static final int LAYOUT_DIALOGDYNAMICVIDEOCOMMENT = 6;

  private static final int LAYOUT_FEEDFRAGMENTADDTOPIC = 7;

  private static final int LAYOUT_FEEDFRAGMENTBROWSETOPICS = 8;

  private static final int LAYOUT_FEEDFRAGMENTCOMMENTDETAILS = 9;

  private static final int LAYOUT_FEEDFRAGMENTCOMMUNITY = 10;

  private static final int LAYOUT_FEEDFRAGMENTCOMMUNITYNEW = 11;

  private static final int LAYOUT_FEEDFRAGMENTDYNAMICDETAILS = 12;

  private static final int LAYOUT_FEEDFRAGMENTDYNAMICDETAILSAUDIT = 13;

  private static final int LAYOUT_FEEDFRAGMENTFEED = 14;

  private static final int LAYOUT_FEEDFRAGMENTFOLLOW = 15;

  private static final int LAYOUT_FEEDFRAGMENTINVITEFRIENDS = 16;

  private static final int LAYOUT_FEEDFRAGMENTLIKES = 17;

  private static final int LAYOUT_FEEDFRAGMENTNEWPOST = 18;

  private static final int LAYOUT_FEEDFRAGMENTPOSTREEDIT = 19;

  private static final int LAYOUT_FEEDFRAGMENTRECOMMENDED = 20;

  private static final int LAYOUT_FEEDFRAGMENTSEARCHSOCIAL = 21;

  private static final int LAYOUT_FEEDFRAGMENTSELECTTOPIC = 22;

  private static final int LAYOUT_FEEDFRAGMENTTOPCONTENT = 23;

  private static final int LAYOUT_FEEDFRAGMENTTOPICDETAILS = 24;

  private static final int LAYOUT_FEEDLAYOUTCOMMENTDETAILSITEMVIEW = 25;

  private static final int LAYOUT_FEEDLAYOUTCOMMENTITEMVIEW = 26;

  /**
   * This constant and the next are declared out of numeric order. The numbers follow the layout
   * names, where community_top_list sorts before community_topic, so top-list is 27 and topic is
   * 28. Only uniqueness matters, because each number selects exactly one switch case.
   */
  private static final int LAYOUT_FEEDLAYOUTCOMMUNITYTOPICITEMVIEW = 28;

  /**
   * A duplicate value here would be a compile error in the switch below, since two case labels
   * would share the same constant.
   */
  private static final int LAYOUT_FEEDLAYOUTCOMMUNITYTOPLISTITEMVIEW = 27;

  private static final int LAYOUT_FEEDLAYOUTDYNAMICDETAILSLIKESITEMVIEW = 29;

  private static final int LAYOUT_FEEDLAYOUTDYNAMICDETAILSONEPICITEMVIEW = 30;

  private static final int LAYOUT_FEEDLAYOUTDYNAMICDETAILSPICITEMVIEW = 31;

  private static final int LAYOUT_FEEDLAYOUTDYNAMICDETAILSTWOPICITEMVIEW = 32;

  private static final int LAYOUT_FEEDLAYOUTLIKESITEMVIEW = 33;

  private static final int LAYOUT_FEEDLAYOUTREPLIESITEMVIEW = 34;

  private static final int LAYOUT_FEEDLAYOUTSELECTTOPICITEMVIEW = 35;

  private static final int LAYOUT_FEEDLAYOUTTOPICITEMVIEW = 36;

  private static final int LAYOUT_FEEDLAYOUTTOPSITEMVIEW = 37;

  private static final int LAYOUT_FRAGMENTDYNAMICVIDEODETAILS = 38;

  private static final int LAYOUT_FRAGMENTLIVE = 39;

  private static final int LAYOUT_FRAGMENTLIVEADVANCE = 40;

  private static final int LAYOUT_FRAGMENTLIVEPLAYBACK = 41;

  /**
   * Highest local number. It equals the capacity of 42 passed to the SparseIntArray and HashMap
   * constructors.
   */
  private static final int LAYOUT_LAYOUTBANNERVIEW = 42;

  /**
   * Turns an R.layout resource id, a large arbitrary int, into a compact local number the switch
   * can use. A capacity of 42 matches the 42 puts in the static block, so the array does not grow
   * while it is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Entries are added in local-number order, except for the two community item views. A layout
    // left out of this block makes getDataBinder return null for it, even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.adapter_browse_topics_head, LAYOUT_ADAPTERBROWSETOPICSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.adapter_browse_topics_header_item, LAYOUT_ADAPTERBROWSETOPICSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.adapter_browse_topics_item, LAYOUT_ADAPTERBROWSETOPICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.adapter_dynamic_details_list_item, LAYOUT_ADAPTERDYNAMICDETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.adapter_feed_recommend_follow_avator, LAYOUT_ADAPTERFEEDRECOMMENDFOLLOWAVATOR);
    // The layouts belong to several kinds of screens (adapter items, a dialog, fragments, item
    // views, a banner), but the table treats them all the same way: resource id in, local number
    // out.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.dialog_dynamic_video_comment, LAYOUT_DIALOGDYNAMICVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_add_topic, LAYOUT_FEEDFRAGMENTADDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_browse_topics, LAYOUT_FEEDFRAGMENTBROWSETOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_comment_details, LAYOUT_FEEDFRAGMENTCOMMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_community, LAYOUT_FEEDFRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_community_new, LAYOUT_FEEDFRAGMENTCOMMUNITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_dynamic_details, LAYOUT_FEEDFRAGMENTDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_dynamic_details_audit, LAYOUT_FEEDFRAGMENTDYNAMICDETAILSAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_feed, LAYOUT_FEEDFRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_follow, LAYOUT_FEEDFRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_invite_friends, LAYOUT_FEEDFRAGMENTINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_likes, LAYOUT_FEEDFRAGMENTLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_new_post, LAYOUT_FEEDFRAGMENTNEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_post_re_edit, LAYOUT_FEEDFRAGMENTPOSTREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_recommended, LAYOUT_FEEDFRAGMENTRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_search_social, LAYOUT_FEEDFRAGMENTSEARCHSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_select_topic, LAYOUT_FEEDFRAGMENTSELECTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_top_content, LAYOUT_FEEDFRAGMENTTOPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_fragment_topic_details, LAYOUT_FEEDFRAGMENTTOPICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_layout_comment_details_item_view, LAYOUT_FEEDLAYOUTCOMMENTDETAILSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_layout_comment_item_view, LAYOUT_FEEDLAYOUTCOMMENTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_layout_community_top_list_item_view, LAYOUT_FEEDLAYOUTCOMMUNITYTOPLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_layout_community_topic_item_view, LAYOUT_FEEDLAYOUTCOMMUNITYTOPICITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_layout_dynamic_details_likes_item_view, LAYOUT_FEEDLAYOUTDYNAMICDETAILSLIKESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_layout_dynamic_details_one_pic_item_view, LAYOUT_FEEDLAYOUTDYNAMICDETAILSONEPICITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_layout_dynamic_details_pic_item_view, LAYOUT_FEEDLAYOUTDYNAMICDETAILSPICITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_layout_dynamic_details_two_pic_item_view, LAYOUT_FEEDLAYOUTDYNAMICDETAILSTWOPICITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_layout_likes_item_view, LAYOUT_FEEDLAYOUTLIKESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_layout_replies_item_view, LAYOUT_FEEDLAYOUTREPLIESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_layout_select_topic_item_view, LAYOUT_FEEDLAYOUTSELECTTOPICITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_layout_topic_item_view, LAYOUT_FEEDLAYOUTTOPICITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.feed_layout_tops_item_view, LAYOUT_FEEDLAYOUTTOPSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.fragment_dynamic_video_details, LAYOUT_FRAGMENTDYNAMICVIDEODETAILS);
    // The three fragment_live layouts each get their own number and their own binding class; none
    // of them shares an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.fragment_live_advance, LAYOUT_FRAGMENTLIVEADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.fragment_live_playback, LAYOUT_FRAGMENTLIVEPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.feed.R.layout.layout_banner_view, LAYOUT_LAYOUTBANNERVIEW);
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId
   * R.layout.feed_fragment_feed maps to 14. The tag must then be exactly
   * "layout/feed_fragment_feed_0", and the result is a new FeedFragmentFeedBindingImpl over that
   * view. A layout id that is not in the table maps to 0, and the method returns null without
   * reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key. This is why the local numbers start
    // at 1 and why the test below uses greater-than-zero.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table. Views from layouts
      // handled elsewhere are never inspected here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not as a miss. A
      // RuntimeException is thrown instead of returning null, so the caller sees the failure
      // rather than a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals, using the literal as the receiver. A tag
      // for the right layout with a different suffix, such as one ending in _1 instead of _0, does
      // not match. It throws IllegalArgumentException with the layout name and the tag that was
      // received.
      switch(localizedLayoutId) {
        // Every case has the same shape: an exact tag match constructs the binding with the given
        // component and view, and anything else throws. No case falls through, because each branch
        // either returns or throws.
        case  LAYOUT_ADAPTERBROWSETOPICSHEAD: {
          // The expected tag is always "layout/" followed by the resource name and "_0". This is
          // the same string used as the key for this layout in InnerLayoutIdLookup.
          if ("layout/adapter_browse_topics_head_0".equals(tag)) {
            return new AdapterBrowseTopicsHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_browse_topics_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBROWSETOPICSHEADERITEM: {
          if ("layout/adapter_browse_topics_header_item_0".equals(tag)) {
            return new AdapterBrowseTopicsHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_browse_topics_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBROWSETOPICSITEM: {
          if ("layout/adapter_browse_topics_item_0".equals(tag)) {
            return new AdapterBrowseTopicsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_browse_topics_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDYNAMICDETAILSLISTITEM: {
          if ("layout/adapter_dynamic_details_list_item_0".equals(tag)) {
            return new AdapterDynamicDetailsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dynamic_details_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFEEDRECOMMENDFOLLOWAVATOR: {
          if ("layout/adapter_feed_recommend_follow_avator_0".equals(tag)) {
            return new AdapterFeedRecommendFollowAvatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feed_recommend_follow_avator is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDYNAMICVIDEOCOMMENT: {
          if ("layout/dialog_dynamic_video_comment_0".equals(tag)) {
            return new DialogDynamicVideoCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dynamic_video_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTADDTOPIC: {
          if ("layout/feed_fragment_add_topic_0".equals(tag)) {
            return new FeedFragmentAddTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_add_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTBROWSETOPICS: {
          if ("layout/feed_fragment_browse_topics_0".equals(tag)) {
            return new FeedFragmentBrowseTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_browse_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTCOMMENTDETAILS: {
          if ("layout/feed_fragment_comment_details_0".equals(tag)) {
            return new FeedFragmentCommentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_comment_details is invalid. Received: " + tag);
        }
        // Community and community_new are separate layouts with separate tags. A view inflated
        // from one never satisfies the other's case, even though the names share a prefix.
        case  LAYOUT_FEEDFRAGMENTCOMMUNITY: {
          if ("layout/feed_fragment_community_0".equals(tag)) {
            return new FeedFragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTCOMMUNITYNEW: {
          if ("layout/feed_fragment_community_new_0".equals(tag)) {
            return new FeedFragmentCommunityNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_community_new is invalid. Received: " + tag);
        }
        // The details and details_audit layouts are told apart only by their local numbers, 12 and
        // 13. The tag check then confirms that the view really came from the matching file.
        case  LAYOUT_FEEDFRAGMENTDYNAMICDETAILS: {
          if ("layout/feed_fragment_dynamic_details_0".equals(tag)) {
            return new FeedFragmentDynamicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_dynamic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTDYNAMICDETAILSAUDIT: {
          if ("layout/feed_fragment_dynamic_details_audit_0".equals(tag)) {
            return new FeedFragmentDynamicDetailsAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_dynamic_details_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTFEED: {
          if ("layout/feed_fragment_feed_0".equals(tag)) {
            return new FeedFragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTFOLLOW: {
          if ("layout/feed_fragment_follow_0".equals(tag)) {
            return new FeedFragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTINVITEFRIENDS: {
          if ("layout/feed_fragment_invite_friends_0".equals(tag)) {
            return new FeedFragmentInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTLIKES: {
          if ("layout/feed_fragment_likes_0".equals(tag)) {
            return new FeedFragmentLikesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_likes is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTNEWPOST: {
          if ("layout/feed_fragment_new_post_0".equals(tag)) {
            return new FeedFragmentNewPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_new_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTPOSTREEDIT: {
          if ("layout/feed_fragment_post_re_edit_0".equals(tag)) {
            return new FeedFragmentPostReEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_post_re_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTRECOMMENDED: {
          if ("layout/feed_fragment_recommended_0".equals(tag)) {
            return new FeedFragmentRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTSEARCHSOCIAL: {
          if ("layout/feed_fragment_search_social_0".equals(tag)) {
            return new FeedFragmentSearchSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_search_social is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTSELECTTOPIC: {
          if ("layout/feed_fragment_select_topic_0".equals(tag)) {
            return new FeedFragmentSelectTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_select_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTTOPCONTENT: {
          if ("layout/feed_fragment_top_content_0".equals(tag)) {
            return new FeedFragmentTopContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_top_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFRAGMENTTOPICDETAILS: {
          if ("layout/feed_fragment_topic_details_0".equals(tag)) {
            return new FeedFragmentTopicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment_topic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDLAYOUTCOMMENTDETAILSITEMVIEW: {
          if ("layout/feed_layout_comment_details_item_view_0".equals(tag)) {
            return new FeedLayoutCommentDetailsItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_layout_comment_details_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDLAYOUTCOMMENTITEMVIEW: {
          if ("layout/feed_layout_comment_item_view_0".equals(tag)) {
            return new FeedLayoutCommentItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_layout_comment_item_view is invalid. Received: " + tag);
        }
        // Cases follow local-number order, so top-list (27) comes before topic (28), even though
        // their constants are declared the other way round. The order of cases has no effect on
        // which case runs.
        case  LAYOUT_FEEDLAYOUTCOMMUNITYTOPLISTITEMVIEW: {
          if ("layout/feed_layout_community_top_list_item_view_0".equals(tag)) {
            return new FeedLayoutCommunityTopListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_layout_community_top_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDLAYOUTCOMMUNITYTOPICITEMVIEW: {
          if ("layout/feed_layout_community_topic_item_view_0".equals(tag)) {
            return new FeedLayoutCommunityTopicItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_layout_community_topic_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDLAYOUTDYNAMICDETAILSLIKESITEMVIEW: {
          if ("layout/feed_layout_dynamic_details_likes_item_view_0".equals(tag)) {
            return new FeedLayoutDynamicDetailsLikesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_layout_dynamic_details_likes_item_view is invalid. Received: " + tag);
        }
        // The one-pic, pic and two-pic item views each have their own binding class. Passing one
        // of their views under another's layout id fails the tag check and throws.
        case  LAYOUT_FEEDLAYOUTDYNAMICDETAILSONEPICITEMVIEW: {
          if ("layout/feed_layout_dynamic_details_one_pic_item_view_0".equals(tag)) {
            return new FeedLayoutDynamicDetailsOnePicItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_layout_dynamic_details_one_pic_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDLAYOUTDYNAMICDETAILSPICITEMVIEW: {
          if ("layout/feed_layout_dynamic_details_pic_item_view_0".equals(tag)) {
            return new FeedLayoutDynamicDetailsPicItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_layout_dynamic_details_pic_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDLAYOUTDYNAMICDETAILSTWOPICITEMVIEW: {
          if ("layout/feed_layout_dynamic_details_two_pic_item_view_0".equals(tag)) {
            return new FeedLayoutDynamicDetailsTwoPicItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_layout_dynamic_details_two_pic_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDLAYOUTLIKESITEMVIEW: {
          if ("layout/feed_layout_likes_item_view_0".equals(tag)) {
            return new FeedLayoutLikesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_layout_likes_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDLAYOUTREPLIESITEMVIEW: {
          if ("layout/feed_layout_replies_item_view_0".equals(tag)) {
            return new FeedLayoutRepliesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_layout_replies_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDLAYOUTSELECTTOPICITEMVIEW: {
          if ("layout/feed_layout_select_topic_item_view_0".equals(tag)) {
            return new FeedLayoutSelectTopicItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_layout_select_topic_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDLAYOUTTOPICITEMVIEW: {
          if ("layout/feed_layout_topic_item_view_0".equals(tag)) {
            return new FeedLayoutTopicItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_layout_topic_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDLAYOUTTOPSITEMVIEW: {
          if ("layout/feed_layout_tops_item_view_0".equals(tag)) {
            return new FeedLayoutTopsItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_layout_tops_item_view is invalid. Received: " + tag);
        }
        // The last five layouts do not have the feed_ prefix. Their tags and binding class names
        // still follow the resource name as it stands.
        case  LAYOUT_FRAGMENTDYNAMICVIDEODETAILS: {
          if ("layout/fragment_dynamic_video_details_0".equals(tag)) {
            return new FragmentDynamicVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEADVANCE: {
          if ("layout/fragment_live_advance_0".equals(tag)) {
            return new FragmentLiveAdvanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_advance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEPLAYBACK: {
          if ("layout/fragment_live_playback_0".equals(tag)) {
            return new FragmentLivePlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_playback is invalid. Received: " + tag);
        }
        // Last case. Every local number from 1 to 42 has a case, so a known layout never leaves
        // the switch without returning or throwing.
        case  LAYOUT_LAYOUTBANNERVIEW: {
          if ("layout/layout_banner_view_0".equals(tag)) {
            return new LayoutBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table. Here null, unlike the exceptions
    // above, means this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for a binding with several root views. It returns null for a null or empty array. For
   * a known layout it only checks that the first view has a tag, and throws if it does not. No
   * switch follows, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come before views[0] is read, so neither kind of input can cause
    // an index or null-pointer failure here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not in this table, and the
    // tag is not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the layout lookup: turns a tag string such as "layout/fragment_live_0" into
   * R.layout.fragment_live. A null tag returns 0 before the map is touched. An unknown tag gets
   * null from HashMap.get, which also becomes 0, so 0 is the only not-found value.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first loads InnerLayoutIdLookup and runs its static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing a null Integer directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name. For example, 5 gives "postViewModel" and 8 gives
   * "viewModel". SparseArray.get returns null for any id outside 0 to 8, and that null is passed
   * straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding four newly created mappers from other packages, in the
   * order they are added. The capacity of 4 matches those four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapters mapper from the androidx data binding library comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.chad.library package, a library this module depends on.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The last two entries are mappers from the bluetooth and common packages of the same
    // application namespace.
    result.add(new com.ellarix.bluetooth.DataBinderMapperImpl());
    result.add(new com.ellarix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Java runs its static block only when sKeys is first used, which happens in
   * convertBrIdToString, so this table is built on first use rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 9 matches the ids 0 through 8 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is "_all", the name the data binding library uses for all properties. Ids 1 to 8
      // follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerViewModel");
      sKeys.put(2, "courseDetails");
      sKeys.put(3, "courseViewModel");
      sKeys.put(4, "pageViewModel");
      sKeys.put(5, "postViewModel");
      sKeys.put(6, "str");
      sKeys.put(7, "userModel");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Holder class of the same kind, initialized when getLayoutId first reads sKeys. Its 42 keys are
   * exactly the tag strings that getDataBinder's cases accept, so each tag accepted there maps
   * back here to the same layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(42) rounds its table up to 64 buckets. With the default load factor of 0.75, the
     * resize threshold is 48, so the 42 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Together,
      // the two tables turn a tag into a layout id and then into a local switch number.
      sKeys.put("layout/adapter_browse_topics_head_0", com.ellarix.feed.R.layout.adapter_browse_topics_head);
      sKeys.put("layout/adapter_browse_topics_header_item_0", com.ellarix.feed.R.layout.adapter_browse_topics_header_item);
      sKeys.put("layout/adapter_browse_topics_item_0", com.ellarix.feed.R.layout.adapter_browse_topics_item);
      sKeys.put("layout/adapter_dynamic_details_list_item_0", com.ellarix.feed.R.layout.adapter_dynamic_details_list_item);
      sKeys.put("layout/adapter_feed_recommend_follow_avator_0", com.ellarix.feed.R.layout.adapter_feed_recommend_follow_avator);
      sKeys.put("layout/dialog_dynamic_video_comment_0", com.ellarix.feed.R.layout.dialog_dynamic_video_comment);
      sKeys.put("layout/feed_fragment_add_topic_0", com.ellarix.feed.R.layout.feed_fragment_add_topic);
      sKeys.put("layout/feed_fragment_browse_topics_0", com.ellarix.feed.R.layout.feed_fragment_browse_topics);
      sKeys.put("layout/feed_fragment_comment_details_0", com.ellarix.feed.R.layout.feed_fragment_comment_details);
      sKeys.put("layout/feed_fragment_community_0", com.ellarix.feed.R.layout.feed_fragment_community);
      sKeys.put("layout/feed_fragment_community_new_0", com.ellarix.feed.R.layout.feed_fragment_community_new);
      sKeys.put("layout/feed_fragment_dynamic_details_0", com.ellarix.feed.R.layout.feed_fragment_dynamic_details);
      sKeys.put("layout/feed_fragment_dynamic_details_audit_0", com.ellarix.feed.R.layout.feed_fragment_dynamic_details_audit);
      sKeys.put("layout/feed_fragment_feed_0", com.ellarix.feed.R.layout.feed_fragment_feed);
      sKeys.put("layout/feed_fragment_follow_0", com.ellarix.feed.R.layout.feed_fragment_follow);
      sKeys.put("layout/feed_fragment_invite_friends_0", com.ellarix.feed.R.layout.feed_fragment_invite_friends);
      sKeys.put("layout/feed_fragment_likes_0", com.ellarix.feed.R.layout.feed_fragment_likes);
      sKeys.put("layout/feed_fragment_new_post_0", com.ellarix.feed.R.layout.feed_fragment_new_post);
      sKeys.put("layout/feed_fragment_post_re_edit_0", com.ellarix.feed.R.layout.feed_fragment_post_re_edit);
      sKeys.put("layout/feed_fragment_recommended_0", com.ellarix.feed.R.layout.feed_fragment_recommended);
      sKeys.put("layout/feed_fragment_search_social_0", com.ellarix.feed.R.layout.feed_fragment_search_social);
      sKeys.put("layout/feed_fragment_select_topic_0", com.ellarix.feed.R.layout.feed_fragment_select_topic);
      sKeys.put("layout/feed_fragment_top_content_0", com.ellarix.feed.R.layout.feed_fragment_top_content);
      sKeys.put("layout/feed_fragment_topic_details_0", com.ellarix.feed.R.layout.feed_fragment_topic_details);
      sKeys.put("layout/feed_layout_comment_details_item_view_0", com.ellarix.feed.R.layout.feed_layout_comment_details_item_view);
      sKeys.put("layout/feed_layout_comment_item_view_0", com.ellarix.feed.R.layout.feed_layout_comment_item_view);
      sKeys.put("layout/feed_layout_community_top_list_item_view_0", com.ellarix.feed.R.layout.feed_layout_community_top_list_item_view);
      sKeys.put("layout/feed_layout_community_topic_item_view_0", com.ellarix.feed.R.layout.feed_layout_community_topic_item_view);
      sKeys.put("layout/feed_layout_dynamic_details_likes_item_view_0", com.ellarix.feed.R.layout.feed_layout_dynamic_details_likes_item_view);
      sKeys.put("layout/feed_layout_dynamic_details_one_pic_item_view_0", com.ellarix.feed.R.layout.feed_layout_dynamic_details_one_pic_item_view);
      sKeys.put("layout/feed_layout_dynamic_details_pic_item_view_0", com.ellarix.feed.R.layout.feed_layout_dynamic_details_pic_item_view);
      sKeys.put("layout/feed_layout_dynamic_details_two_pic_item_view_0", com.ellarix.feed.R.layout.feed_layout_dynamic_details_two_pic_item_view);
      sKeys.put("layout/feed_layout_likes_item_view_0", com.ellarix.feed.R.layout.feed_layout_likes_item_view);
      sKeys.put("layout/feed_layout_replies_item_view_0", com.ellarix.feed.R.layout.feed_layout_replies_item_view);
      sKeys.put("layout/feed_layout_select_topic_item_view_0", com.ellarix.feed.R.layout.feed_layout_select_topic_item_view);
      sKeys.put("layout/feed_layout_topic_item_view_0", com.ellarix.feed.R.layout.feed_layout_topic_item_view);
      sKeys.put("layout/feed_layout_tops_item_view_0", com.ellarix.feed.R.layout.feed_layout_tops_item_view);
      sKeys.put("layout/fragment_dynamic_video_details_0", com.ellarix.feed.R.layout.fragment_dynamic_video_details);
      sKeys.put("layout/fragment_live_0", com.ellarix.feed.R.layout.fragment_live);
      sKeys.put("layout/fragment_live_advance_0", com.ellarix.feed.R.layout.fragment_live_advance);
      sKeys.put("layout/fragment_live_playback_0", com.ellarix.feed.R.layout.fragment_live_playback);
      // Last of the 42 entries. A layout added to the switch without an entry here would still
      // bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/layout_banner_view_0", com.ellarix.feed.R.layout.layout_banner_view);
    }
  }
}
