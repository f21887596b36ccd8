/*
 * Binds course-record rows with up to three student avatars and a date range from start to end,
 * formatted as year-month-day. Before any load, each avatar slot gets a rounded radius taken from
 * a dimension resource, has its Glide request cancelled and is reset to transparent. Avatars come
 * from each entry of the record's student list, through that entry's student icon path, prefixed
 * with the fixed media server base. The title is a fixed string resource, the same for every row.
 */
package com.cyvevo.home.adapter;

import android.annotation.SuppressLint;

import com.bumptech.glide.Glide;
import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.adapter.BaseViewHolder;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.home.HomeRecordEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.base.view.BaseHomeIQBActivity;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

import java.util.List;

/**
 * description ：课程记录列表
 */

public class HomeRecordsAdapter extends BaseRecycleAdapter<HomeRecordEntity> {
    /**
     * Supplies the dimension resource for the corner radius and acts as the Glide lifecycle owner.
     */
    private BaseHomeIQBActivity activity;
    public HomeRecordsAdapter(List<HomeRecordEntity> data, BaseHomeIQBActivity activity) {
        super(data);
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_layout_record_list_item;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindData(BaseViewHolder holder, HomeRecordEntity entity) {
        ((IQBRoundImageView)holder.getView(R.id.home_record_icon_one_img)).setmBorderRadius((int) activity.getResources().getDimension(R.dimen.x50));
        ((IQBRoundImageView)holder.getView(R.id.home_record_icon_two_img)).setmBorderRadius((int) activity.getResources().getDimension(R.dimen.x50));
        ((IQBRoundImageView)holder.getView(R.id.home_record_icon_three_img)).setmBorderRadius((int) activity.getResources().getDimension(R.dimen.x50));
        Glide.with(activity).clear(holder.getView(R.id.home_record_icon_one_img));
        Glide.with(activity).clear(holder.getView(R.id.home_record_icon_two_img));
        Glide.with(activity).clear(holder.getView(R.id.home_record_icon_three_img));
        ((IQBRoundImageView)holder.getView(R.id.home_record_icon_one_img)).setImageResource(R.color.transparent_color);
        ((IQBRoundImageView)holder.getView(R.id.home_record_icon_two_img)).setImageResource(R.color.transparent_color);
        ((IQBRoundImageView)holder.getView(R.id.home_record_icon_three_img)).setImageResource(R.color.transparent_color);
        // The slots' pending loads are cancelled and the slots reset to transparent above, so a
        // recycled row shows no stale icons.
        // getSlist must not be null. Index 0 and 1 fill their own slots, but every later index
        // loads into the third slot. With five students, the third slot ends with the fifth
        // student's icon, because each new Glide request on a view replaces the earlier one.
        for (int i = 0; i < entity.getSlist().size(); i++) {
            if(i == 0){
                // Each student list entry must hold a non-null student, since the icon path is
                // read through it.
                Glide.with(activity).load("http://www.media-host.example:80/"+entity.getSlist().get(i).getStudent().getIcon()).into(((IQBRoundImageView)holder.getView(R.id.home_record_icon_one_img)));
            }else if(i == 1){
                Glide.with(activity).load("http://www.media-host.example:80/"+entity.getSlist().get(i).getStudent().getIcon()).into(((IQBRoundImageView)holder.getView(R.id.home_record_icon_two_img)));
            }else {
                Glide.with(activity).load("http://www.media-host.example:80/"+entity.getSlist().get(i).getStudent().getIcon()).into(((IQBRoundImageView)holder.getView(R.id.home_record_icon_three_img)));
            }
        }
        ((IQBTextView)holder.getView(R.id.home_layout_record_tittle_tv)).setText(R.string.home_class_list_title_tv);
        ((IQBTextView)holder.getView(R.id.home_layout_record_time_tv)).setText(ConvertUtils.timeStamp2Date(entity.getStartAt(),"yyyy-MM-dd")+"~"+ConvertUtils.timeStamp2Date(entity.getEndAt(),"yyyy-MM-dd"));
    }

    @Override
    public Object getData(int position) {
        return null;
    }

    /**
     * Left empty, because binding is done by the entity overload.
     */
    @Override
    protected void bindData(BaseViewHolder holder, int position) {

    }
}
