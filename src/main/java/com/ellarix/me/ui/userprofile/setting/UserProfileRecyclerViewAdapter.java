/*
 * Shows an editable list of profile items whose row layout depends on each item's list type and
 * show flag. The first item with list type 1 acts as a divider. onItemMove flips an item's show
 * flag when the item crosses the divider. The status icon walks an item one step at a time away
 * from the divider or back onto it. Drags start from the sort handle through OnStartDragListener,
 * and the touch callback feeds the moves into onItemMove. The list passed in is edited in place.
 */
package com.ellarix.me.ui.userprofile.setting;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.module_me.R;
import com.ellarix.me.bean.UserProfileItemBean;

import java.util.ArrayList;
import java.util.Collections;

public class UserProfileRecyclerViewAdapter extends RecyclerView.Adapter<UserProfileRecyclerViewAdapter.ItemViewHolder>
        implements IItemTouchHelperAdapter {

    /**
     * The caller's list, which moves and removals edit directly before the matching notify call.
     */
    private ArrayList<UserProfileItemBean> mList;
    class ItemViewHolder extends RecyclerView.ViewHolder implements IItemTouchHelperViewHolder {
        private TextView text;
        private ImageView ivSort;
        private ImageView ivStatus;
        private LinearLayout clView;
        private TextView textViewTitle,tvHint,tvHidden;
        private View viewLine;

        ItemViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.tv_author);
            ivSort = view.findViewById(R.id.iv_sort);
            ivStatus = view.findViewById(R.id.iv_status);
            clView = view.findViewById(R.id.cl_view);
            textViewTitle = view.findViewById(R.id.tv_title);
            tvHint = view.findViewById(R.id.tv_hint);
            tvHidden = view.findViewById(R.id.tv_hidden);
            viewLine = view.findViewById(R.id.view_line);
        }

        @Override
        public void onItemSelected() {
            itemView.setTranslationZ(10);
        }

        @Override
        public void onItemClear() {
            itemView.setTranslationZ(0);
            // Every row is rebound because corner backgrounds, divider lines and the positions the
            // listeners captured all depend on row indexes that the drop changed.
            notifyDataSetChanged();
            mDragListener.userProfileChange();
        }
    }
    private OnStartDragListener mDragListener;
    private Context mContext;
    public UserProfileRecyclerViewAdapter(Context context,ArrayList<UserProfileItemBean> list, OnStartDragListener dragListener)
    {
        mList = list;
        mDragListener = dragListener;
        mContext = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewgroup, int type) {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.me_layout_user_profile_setting_list_item_view,
                viewgroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Finds the first list-type-1 item, and showIndex stays 0 if there is none. For example,
        // types [0,2,2,1,2] give showIndex 3.
        int showIndex = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getListType() == 1) {
                showIndex = i;
                break;
            }
        }
        final int showIndexF = showIndex;
        holder.ivSort.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // When the first list-type-1 item is at index 2 and this row is index 1, a tip
                    // is shown and the drag is not started.
                    if (position == 1 && showIndexF == 2) {
                        ToastUtils.showShort(com.ellarix.common.R.string.fo_edit_tip_last);
                        return false;
                    }
                    mDragListener.onStartDrag(holder);
                }
                return false;
            }
        });
        holder.text.setText(mList.get(position).getName());
        holder.tvHint.setText(mList.get(position).getName());
        holder.textViewTitle.setText(mList.get(position).getName());
        // The list type chooses the views: 0 shows only the title, 1 the hint and hidden label, 3
        // the hint alone, and any other value the content block.
        if (mList.get(position).getListType() == 0) {
            holder.textViewTitle.setVisibility(View.VISIBLE);
            holder.clView.setVisibility(View.GONE);
            holder.tvHint.setVisibility(View.GONE);
            holder.tvHidden.setVisibility(View.GONE);
        } else if (mList.get(position).getListType() == 1) {
            holder.tvHint.setVisibility(View.VISIBLE);
            holder.tvHidden.setVisibility(View.VISIBLE);
            holder.clView.setVisibility(View.GONE);
            holder.textViewTitle.setVisibility(View.GONE);
        } else if (mList.get(position).getListType() == 3){
            holder.tvHint.setVisibility(View.VISIBLE);
            holder.tvHidden.setVisibility(View.GONE);
            holder.clView.setVisibility(View.GONE);
            holder.textViewTitle.setVisibility(View.GONE);
        } else {
            holder.textViewTitle.setVisibility(View.GONE);
            holder.tvHidden.setVisibility(View.GONE);
            holder.tvHint.setVisibility(View.GONE);
            holder.clView.setVisibility(View.VISIBLE);
        }
        if (mList.get(position).isShow()) {
            holder.ivStatus.setImageResource(R.drawable.user_item_delete);
        } else {
            holder.ivStatus.setImageResource(R.drawable.user_item_add);
        }
        // Index 1 and the row right after the divider get top corners. The second-to-last row and
        // the row right before the divider get bottom corners and no line. The first branch wins
        // if both match. For example, with showIndex 3 in a 7-item list, rows 1 and 4 get top
        // corners and rows 2 and 5 get bottom corners.
        if ((position == 1) || (position == showIndex + 1)) {
            holder.clView.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_shape_top_8);
            holder.viewLine.setVisibility(View.VISIBLE);
        } else if ((position == mList.size() - 2) || (position == showIndex - 1)) {
            holder.clView.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_shape_bottom_8);
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.clView.setBackgroundResource(com.ellarix.common.R.color.white);
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        holder.ivStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as the drag handle.
                if (position == 1 && showIndexF == 2) {
                    ToastUtils.showShort(com.ellarix.common.R.string.fo_edit_tip_last);
                    return;
                }
                // A shown item is walked down one onItemMove step at a time. Each step may be
                // skipped, for example at a list-type-3 row, and the show flag is cleared when the
                // item moves onto the divider's index.
                if (mList.get(position).isShow()) {
                    for (int i = position; i < mList.size() - 1; i++) {
                        onItemMove(i, i + 1);
                    }
                    mDragListener.userProfileChange();
                    // The full rebind waits 300 ms so the queued move animations run first. The
                    // rebind then refreshes the positions the listeners captured.
                    new Handler().postDelayed(() -> notifyDataSetChanged(), 300);
                } else {
                    // A hidden item is walked up to the divider's index. For example, from 6 with
                    // showIndex 3 it goes to 5, 4, then 3, and only that last step sets its show
                    // flag.
                    for (int i = position; i > showIndexF; i--) {
                        onItemMove(i, i - 1);
                    }
                    mDragListener.userProfileChange();
                    new Handler().postDelayed(() -> notifyDataSetChanged(), 300);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the row from the shared list and animates the removal, and later rows shift up
        // by one.
        mList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        int indexCommon = 0;
        // Index 0 is fixed: nothing may move into it.
        if (toPosition == 0) {
            return;
        }
        // A list-type-3 row can't be crossed by single steps: moving down into its slot is
        // refused, and so is moving up into the slot just below it.
        if (fromPosition < toPosition && mList.get(toPosition).getListType() == 3) {
            return;
        }
        if (fromPosition > toPosition && mList.get(toPosition - 1).getListType() == 3) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getListType() == 1) {
                indexCommon = i;
                break;
            }
        }
        // Moving down onto the divider's index clears the show flag, and moving up onto it sets
        // the flag. For example, with indexCommon 4, a move from 3 to 4 hides the item and a move
        // from 5 to 4 shows it.
        if (fromPosition < indexCommon && toPosition >= indexCommon) {
            mList.get(fromPosition).setShow(false);
        }
        if (fromPosition > indexCommon && toPosition <= indexCommon) {
            mList.get(fromPosition).setShow(true);
        }
        // Removing and reinserting moves the row and shifts the rows between, as notifyItemMoved
        // expects.
        mList.add(toPosition, mList.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Nothing is done on idle, because onItemClear already refreshes the list after a drop.
     */
    @Override
    public void onStatusIdle() {

    }

}
