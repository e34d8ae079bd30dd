/*
 * Builds one full-width challenge card per list entry for a ViewPager and sends taps on it to the
 * challenge screen. instantiateItem inflates a card and fills in the name, picture and end date.
 * It then branches on isJoin: joined cards show either goal progress or the user's ranking, and
 * unjoined cards show the start date and up to three participant avatars. The status button and
 * the card body both open the challenge through the router and post a ChallengesChildClickEvent.
 * The downX and downY fields are shared by every card's touch listener to tell a swipe from a tap.
 */
package com.ellarix.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.adapter.ChallengesTabItemHeadAdapter;
import com.ellarix.common.network.bean.Partaker;
import com.ellarix.common.network.bean.challenge.ChallengeTabsListBean;
import com.ellarix.common.network.utils.RrouterLoginModuleJump;
import com.ellarix.common.utils.ChallengeUtils;
import com.ellarix.common.utils.HeadUtils;
import com.ellarix.common.utils.TimeEnhanceUtils;
import com.ellarix.common.utils.buriedpointutils.ChallengeBuriedPointUtils;
import com.ellarix.common.view.CircleProgress;
import com.ellarix.common.view.HomeHeadItemDecoration;
import com.ellarix.main.R;
import com.ellarix.main.eventbus.ChallengesChildClickEvent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class ChallengesPagerAdapter extends PagerAdapter {
    private List<ChallengeTabsListBean> mDataList;
    private Context mContext;
    private long mChallengesTabId;
    private int mConditionType;
    /**
     * Raw screen coordinates of the most recent ACTION_DOWN on any card, read back on ACTION_UP by
     * the same listener code.
     */
    private int downX=0, downY=0;

    /**
     * The list is kept by reference, so getCount reflects later changes to it. The condition type
     * and tab id are used only in the events posted on click.
     */
    public ChallengesPagerAdapter(Context mContext, List<ChallengeTabsListBean> mDataList, int conditionType,long challengesTabId) {
        this.mDataList = mDataList;
        this.mContext = mContext;
        mConditionType=conditionType;
        mChallengesTabId=challengesTabId;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes the pager's full width, so exactly one card fills the view.
        return 1f;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added to the container.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added explicitly at the end of this method.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.challenges_layout_big_info_item_view, container, false);
        ConstraintLayout clCard=headerView.findViewById(R.id.cl_view);
        ConstraintLayout viewStatusGo = headerView.findViewById(R.id.view_status_go);
        ConstraintLayout viewStatusJoin = headerView.findViewById(R.id.view_status_join);

        TextView textViewName = headerView.findViewById(R.id.tv_challenges_name);
        ImageView imageViewJoinStatus = headerView.findViewById(R.id.iv_join_status);
        ImageView imageViewStint = headerView.findViewById(R.id.iv_stint);
        TextView textViewTimeRange = headerView.findViewById(R.id.tv_time_range);
        RecyclerView recyclerViewHead = headerView.findViewById(R.id.recyclerView_head);
        TextView textViewEndDate = headerView.findViewById(R.id.tv_endDate);
        TextView textViewRanking = headerView.findViewById(R.id.tv_ranking);

        TextView textViewProgressContent = headerView.findViewById(R.id.tv_progress_content);
        TextView textViewProgress = headerView.findViewById(R.id.tv_progress);
        ShapeableImageView imageView = headerView.findViewById(R.id.iv_bg);
        ConstraintLayout constraintLayoutGoal = headerView.findViewById(R.id.cl_goal);
        ConstraintLayout constraintLayoutReal = headerView.findViewById(R.id.cl_real);
        ConstraintLayout constraintLayoutProgress = headerView.findViewById(R.id.cl_progress);
        CircleProgress circleProgress = headerView.findViewById(R.id.cProgress);

        final ChallengeTabsListBean info = mDataList.get(position);
        textViewName.setText(info.getName());
        // The progress block starts hidden and becomes visible only for joined cards in mode 30.
        constraintLayoutProgress.setVisibility(View.GONE);
        // getThumb() is dereferenced without a check. Only a null card picture falls back to the
        // default drawable, which Glide also uses while loading and on failure.
        if (info.getThumb().getCardPic() != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(com.ellarix.common.R.drawable.common_img_default)
                    .fallback(com.ellarix.common.R.drawable.common_img_default)
                    .error(com.ellarix.common.R.drawable.common_img_default);
            Glide.with(mContext).load(info.getThumb().getCardPic()).apply(options).into(imageView);
        } else {
            imageView.setImageResource(com.ellarix.common.R.drawable.common_img_default);
        }

        textViewEndDate.setText(TimeEnhanceUtils.INSTANCE.formatTimeForChanllengesEndDate(info.getEndDate()));

        if (info.isJoin()) {
            imageViewJoinStatus.setBackgroundResource(R.drawable.challenges_status_go);
            viewStatusGo.setVisibility(View.VISIBLE);
            viewStatusJoin.setVisibility(View.GONE);
            // Mode 30 shows the goal and progress block. Any other mode shows the ranking block
            // instead.
            if (info.getMode() == 30) {//目标
                constraintLayoutGoal.setVisibility(View.VISIBLE);
                constraintLayoutReal.setVisibility(View.GONE);
                constraintLayoutProgress.setVisibility(View.VISIBLE);
                textViewProgressContent.setText(ChallengeUtils.INSTANCE.formatProgressIntro(info.getGoalType(),info.getGoalValue(),info.getGoalCompletedValue()));
                ChallengeUtils.INSTANCE.formatProgressIntro(textViewProgressContent,info.getGoalCompletedValue(),info.getTimes());
                // When times is non-null, progress is completed*100/times, and times of 0 leaves
                // it at 0. Otherwise the goal value is the divisor, truncated to int, so a goal of
                // 0.5 gives 0 and skips the division. For example, 7 completed of 20 times gives
                // 35, and 3 of 7 gives 42 because integer division truncates.
                int progress = 0;
                if(info.getTimes()!=null){
                    if (info.getTimes() != 0) {
                        progress = (int) ((int) info.getGoalCompletedValue() * 100 / info.getTimes());
                    }
                } else if ((int) info.getGoalValue() != 0) {
                    progress = (int) info.getGoalCompletedValue() * 100 / (int) info.getGoalValue();
                }
                // Only the label is capped at 100%. The ring at the end of this block receives the
                // uncapped value, for example 150.
                if (progress >= 100) {
                    textViewProgress.setText("100%");
                } else {
                    textViewProgress.setText(progress + "%");
                }
                circleProgress.setValue(progress);
            } else {
                constraintLayoutGoal.setVisibility(View.GONE);
                constraintLayoutReal.setVisibility(View.VISIBLE);
                // The ranking shows "--" unless a real rank exists. A missing rank object throws
                // and is caught, and a ranking of 0 is also shown as "--".
                textViewRanking.setText("--");
                try {
                    textViewRanking.setText("No." + info.getMyselfRank().getRanking());
                    if (info.getMyselfRank().getRanking() == 0) {
                        textViewRanking.setText("--");
                    }
                } catch (Exception ex) {
                    textViewRanking.setText("--");
                }
            }
        } else {
            imageViewJoinStatus.setBackgroundResource(R.drawable.challenges_status_join);
            viewStatusGo.setVisibility(View.GONE);
            viewStatusJoin.setVisibility(View.VISIBLE);
            // Unjoined cards put the start date into the time-range view, using the same formatter
            // as the end date.
            textViewTimeRange.setText(TimeEnhanceUtils.INSTANCE.formatTimeForChanllengesEndDate(info.getStartDate()));

            // The avatar strip is a horizontal RecyclerView set up on every inflation. Each call
            // works on a fresh view, so the item decoration is not added twice.
            recyclerViewHead.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerViewHead.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewHead.setLayoutManager(linearLayoutManager);
            recyclerViewHead.addItemDecoration(new HomeHeadItemDecoration(recyclerViewHead.getContext()));
            final ChallengesTabItemHeadAdapter adapter = new ChallengesTabItemHeadAdapter(com.ellarix.common.R.layout.challenges_layout_head_item_view);
            recyclerViewHead.setAdapter(adapter);
            if (info.getJoined() != null && info.getJoined().getJoiner() != null && !info.getJoined().getJoiner().isEmpty()) {
                ArrayList<String> listPic = new ArrayList<>();
                // Gathers at most three avatars. Joiners without an avatar are skipped and the
                // loop keeps scanning for the next one.
                for (int j = 0; j < info.getJoined().getJoiner().size(); j++) {
                    Partaker partaker=info.getJoined().getJoiner().get(j);
                    if(partaker.getAvatar() !=null){
                        listPic.add(partaker.getAvatar());
                    }
                    if (listPic.size() == 3) {
                        break;
                    }
                }
                // The footer is based on the joiner list size, including joiners without avatars.
                // For example, 4 joiners with one missing avatar give 3 pictures plus a footer
                // showing the total.
                if(info.getJoined().getJoiner().size()>3){
                    adapter.setFooterView(HeadUtils.INSTANCE.getFooterViewForChallenges(recyclerViewHead.getContext(),info.getJoined().getTotal()),0,0);
                }

                // If the joined list is null or empty, the adapter keeps no data and the strip
                // stays empty.
                adapter.setNewInstance(listPic);
            }

        }

        // A stint above 1 gets the team icon. A stint of 0 or 1 gets the individual icon.
        if(info.getStint()>1){
            imageViewStint.setImageResource(com.ellarix.common.R.drawable.ic_challenge_team);
        }else {
            imageViewStint.setImageResource(com.ellarix.common.R.drawable.ic_challenge_individual);
        }
        // Debounced so repeated taps do not open the screen twice. A joined user logs a go event
        // and opens with the fourth argument false. Others log a join event and open with it true.
        ClickUtils.applyGlobalDebouncing(imageViewJoinStatus, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(info.isJoin()){
                    ChallengeBuriedPointUtils.INSTANCE.challengeGoEventClick(info.getId());
                    RrouterLoginModuleJump.INSTANCE.jumpChallenge(info.getId(), "", -1, false, true);
                }else{
                    ChallengeBuriedPointUtils.INSTANCE.challengeJoinEventClick(info.getId());
                    RrouterLoginModuleJump.INSTANCE.jumpChallenge(info.getId(), "", -1, true, true);
                }
                // Posted after navigation for both branches, carrying the card id with this
                // adapter's condition type and tab id.
                EventBus.getDefault().post(new ChallengesChildClickEvent(info.getId(),mConditionType,mChallengesTabId));
            }
        });

        // Consume the release when the finger moved more than 10dp, so a swipe does not count as a card click
        clCard.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning false for ACTION_DOWN and for short moves lets the normal click
                // handling below run. Returning true on ACTION_UP swallows that release, so the
                // card click does not fire.
                int eventaction = event.getAction();
                switch (eventaction) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        final int x = (int) event.getRawX();
                        final int y = (int) event.getRawY();

                        // Both axes must stay strictly within 10dp. If 10dp is 30px and down is at
                        // x=100, an up at 129 counts as a tap and an up at 130 counts as a swipe.
                        boolean canX = downX + AutoSizeUtils.dp2px(mContext, 10) > x && downX - AutoSizeUtils.dp2px(mContext, 10) < x;
                        boolean canY = downY + AutoSizeUtils.dp2px(mContext, 10) > y && downY - AutoSizeUtils.dp2px(mContext, 10) < y;
                        if (!canX || !canY) {
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
        // A tap on the card body always opens the challenge with the fourth argument false,
        // whatever the join state, and logs a card event instead of a go or join event.
        ClickUtils.applyGlobalDebouncing(clCard, view -> {
            ChallengeBuriedPointUtils.INSTANCE.challengeCardEventClick(info.getId());
            RrouterLoginModuleJump.INSTANCE.jumpChallenge(info.getId(), "", -1, false, true);
            EventBus.getDefault().post(new ChallengesChildClickEvent(info.getId(),mConditionType,mChallengesTabId));
        });
        // The view is added to the container here and returned as the key that isViewFromObject
        // and destroyItem work with.
        container.addView(headerView);
        return headerView;
    }

}
