// Stand-in for MagicIndicator (not served by the registry): drives a MagicIndicator without a pager
// (e.g. for fragment switching or pager code that calls it directly): a selection is reported and the
// scroll from the old to the new index is played as a short animation of onPageScrolled calls.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_SETTLING = 2;

    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private ValueAnimator mScrollAnimator;
    private int mLastSelectedIndex = -1;
    private float mCurrentPosition = -1;
    private int mDuration = 150;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        if (magicIndicator != null) {
            mMagicIndicators.add(magicIndicator);
        }
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (mLastSelectedIndex == selectedIndex) {
            return;
        }
        float from = mCurrentPosition >= 0 ? mCurrentPosition
                : (mLastSelectedIndex >= 0 ? mLastSelectedIndex : selectedIndex);
        if (mScrollAnimator != null) {
            mScrollAnimator.removeAllListeners();
            mScrollAnimator.removeAllUpdateListeners();
            mScrollAnimator.cancel();
            mScrollAnimator = null;
        }
        mLastSelectedIndex = selectedIndex;
        dispatchPageScrollStateChanged(SCROLL_STATE_SETTLING);
        dispatchPageSelected(selectedIndex);
        if (!smooth || from == selectedIndex) {
            dispatchPosition(selectedIndex);
            dispatchPageScrollStateChanged(SCROLL_STATE_IDLE);
            return;
        }
        mScrollAnimator = ValueAnimator.ofFloat(from, selectedIndex);
        mScrollAnimator.setDuration(mDuration);
        mScrollAnimator.setInterpolator(new DecelerateInterpolator());
        mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dispatchPosition((Float) animation.getAnimatedValue());
            }
        });
        final int target = selectedIndex;
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dispatchPosition(target);
                dispatchPageScrollStateChanged(SCROLL_STATE_IDLE);
                mScrollAnimator = null;
            }
        });
        mScrollAnimator.start();
    }

    private void dispatchPosition(float position) {
        mCurrentPosition = position;
        int index = (int) Math.floor(position);
        float offset = position - index;
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageScrolled(index, offset, 0);
        }
    }

    private void dispatchPageSelected(int index) {
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageSelected(index);
        }
    }

    private void dispatchPageScrollStateChanged(int state) {
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
