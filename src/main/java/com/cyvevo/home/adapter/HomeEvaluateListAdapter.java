/*
 * Binds each after-class evaluation row, from the entity overload of bindData, with up to three
 * pictures, an optional parent-feedback block, a title made from the lesson's weekday and
 * start-to-end times, and the teacher's comment. The feedback block appears only when the entity
 * carries feedback. There its read flag picks both the button's label and its background. The
 * feedback id is stored on the button's tag for the shared click listener. Pictures are loaded
 * with Glide, bound to the activity's lifecycle, after the slots are reset, so a recycled row
 * never keeps the previous entity's images.
 */
package com.cyvevo.home.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.adapter.BaseViewHolder;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.home.HomeEvaluateListEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.clicklisten.HomeMessageClick;
import com.cyvevo.home.view.activity.HomeEvaluateListActivity;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

import java.util.List;

/**
 * description ：课后评价列表
 */

public class HomeEvaluateListAdapter extends BaseRecycleAdapter<HomeEvaluateListEntity.SetBean> {
    /**
     * Used as the Glide lifecycle owner and as the source of resources and strings.
     */
    private HomeEvaluateListActivity activity;
    public HomeEvaluateListAdapter(List<HomeEvaluateListEntity.SetBean> data, HomeEvaluateListActivity activity) {
        super(data);
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_layout_evaluate_item;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindData(BaseViewHolder holder, HomeEvaluateListEntity.SetBean data) {
        ((IQBRoundImageView)holder.getView(R.id.home_evaluate_icon_one_img)).setmBorderRadius(20);
        ((IQBRoundImageView)holder.getView(R.id.home_evaluate_icon_two_img)).setmBorderRadius(20);
        ((IQBRoundImageView)holder.getView(R.id.home_evaluate_icon_three_img)).setmBorderRadius(20);
        // Clearing first cancels any request still running for the previous entity, so a late
        // result cannot land on top of the white reset below.
        Glide.with(activity).clear(holder.getView(R.id.home_evaluate_icon_one_img));
        Glide.with(activity).clear(holder.getView(R.id.home_evaluate_icon_two_img));
        Glide.with(activity).clear(holder.getView(R.id.home_evaluate_icon_three_img));
        ((IQBRoundImageView)holder.getView(R.id.home_evaluate_icon_one_img)).setImageDrawable(activity.getResources().getDrawable(R.color.white_color));
        ((IQBRoundImageView)holder.getView(R.id.home_evaluate_icon_two_img)).setImageDrawable(activity.getResources().getDrawable(R.color.white_color));
        ((IQBRoundImageView)holder.getView(R.id.home_evaluate_icon_three_img)).setImageDrawable(activity.getResources().getDrawable(R.color.white_color));
        // Rows are recycled, so all three slots' pending loads are cancelled and the slots reset to
        // white first. A list shorter than three leaves the unused slots white, and pictures past
        // index 2 are ignored.
        if(data.getPicUrl()!=null){
            for (int i = 0; i < data.getPicUrl().size(); i++) {
                if(i == 0){
                    // Each stored picture path is relative and is prefixed with the fixed media
                    // server base.
                    Glide.with(activity).load("http://www.media-host.example:80/"+data.getPicUrl().get(i)).into(((IQBRoundImageView)holder.getView(R.id.home_evaluate_icon_one_img)));
                }else if(i == 1){
                    Glide.with(activity).load("http://www.media-host.example:80/"+data.getPicUrl().get(i)).into(((IQBRoundImageView)holder.getView(R.id.home_evaluate_icon_two_img)));
                }else if(i == 2){
                    Glide.with(activity).load("http://www.media-host.example:80/"+data.getPicUrl().get(i)).into(((IQBRoundImageView)holder.getView(R.id.home_evaluate_icon_three_img)));
                }
            }
        }
        if(data.getFeedback()!=null){
            // All four feedback views are switched together in both branches, because a recycled
            // row otherwise keeps whatever visibility its previous entity left.
            holder.getView(R.id.home_time_layout).setVisibility(View.VISIBLE);
            holder.getView(R.id.home_is_read_bt).setVisibility(View.VISIBLE);
            holder.getView(R.id.home_time_tv).setVisibility(View.VISIBLE);
            holder.getView(R.id.home_return_tv).setVisibility(View.VISIBLE);
            // An OnClickListener receives only the clicked view, so the tag is how the one shared
            // listener gets this row's feedback id.
            holder.getView(R.id.home_is_read_bt).setTag(data.getFeedback().getId());
            ((IQBTextView)holder.getView(R.id.home_time_tv)).setText(ConvertUtils.timeStamp2Date(data.getFeedback().getCreatedAt(),"yyyy-MM-dd HH:mm"));
            ((IQBTextView)holder.getView(R.id.home_return_tv)).setText(activity.getString(R.string.home_evaluate_feedback_tv)+data.getFeedback().getFeedback());
            // Only the value 1 counts as read, and any other value gives the unread label and the
            // positive background.
            if(data.getFeedback().getRead() == 1){
                ((IQBTextView)holder.getView(R.id.home_is_read_bt)).setText("已读");
                holder.getView(R.id.home_is_read_bt).setBackgroundResource(R.drawable.base_shape_commit_bt_negative);
            }else {
                ((IQBTextView)holder.getView(R.id.home_is_read_bt)).setText("未读");
                holder.getView(R.id.home_is_read_bt).setBackgroundResource(R.drawable.shape_home_commit_bt_positive);
            }
        }else {
            holder.getView(R.id.home_time_layout).setVisibility(View.GONE);
            holder.getView(R.id.home_is_read_bt).setVisibility(View.GONE);
            holder.getView(R.id.home_time_tv).setVisibility(View.GONE);
            holder.getView(R.id.home_return_tv).setVisibility(View.GONE);
        }
        // The same singleton is attached to every row, including rows whose button is hidden.
        holder.getView(R.id.home_is_read_bt).setOnClickListener(HomeMessageClick.getInstance());
        ((IQBTextView)holder.getView(R.id.home_evaluate_title_tv)).setText(ConvertUtils.getDayOfWeek(data.getStartAt()+"")+"  "+ConvertUtils.timeStamp2Date(data.getStartAt(),"HH:mm")+"~"+ConvertUtils.timeStamp2Date(data.getEndAt(),"HH:mm"));
        ((IQBTextView)holder.getView(R.id.home_evaluate_tv)).setText(data.getComment());
    }

    /**
     * Looks the item up in the list by position, so a position outside the list throws
     * IndexOutOfBoundsException.
     */
    @Override
    public HomeEvaluateListEntity.SetBean getData(int position) {
        return getData().get(position);
    }

    /**
     * Left empty, because all binding happens in the entity overload.
     */
    @Override
    protected void bindData(BaseViewHolder holder, int position) {

    }
}
