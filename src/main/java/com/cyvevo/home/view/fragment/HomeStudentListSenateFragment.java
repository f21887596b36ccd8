/*
 * Shows one scheduled class: its teacher icon, course name, duration, weekday and time range, and
 * a three-column grid of its students. initData reads the schedule entry from the fragment
 * arguments into scheduleBean; initView and getScheduleId both read that field, so initData has to
 * run first or they throw NullPointerException. The presenter comes in through setHomeComponent,
 * and initOnClicked hands it to the shared HomeSenateLiveClick instance that handles the back
 * button and the go-live button.
 */
package com.cyvevo.home.view.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.home.HomeClassListCardEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.R2;
import com.cyvevo.home.adapter.HomeStudentSenateListAdapter;
import com.cyvevo.home.base.view.BaseHomeIQBActivity;
import com.cyvevo.home.clicklisten.HomeSenateLiveClick;
import com.cyvevo.home.contract.HomeStudentListSenateFrgContract;
import com.cyvevo.home.contract.HomeStudentListSenateFrgPresenter;
import com.cyvevo.home.component.HomeComponent;
import com.cyvevo.home.presenter.HomePresenter;
import com.cyvevo.src.widget.IQBButton;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBRecyclerView;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Registered under this router path, so navigation by that path builds this fragment.
 */
@Route(path="/home/iqb/fragment/class_list")
public class HomeStudentListSenateFragment extends HomeStudentListSenateFrgContract.View
{
  /**
   * Schedule entry for the class on screen; null until initData runs.
   */
  private HomeClassListCardEntity.ListBean.ScheduleListBean scheduleBean;

  @Inject
  HomeStudentListSenateFrgPresenter presenter;

  @BindView(R2.id.base_title_back_img)
  IQBImageView baseTitleBackImg;

  @BindView(R2.id.home_senate_go_live_tv)
  IQBButton homeSenateGoLiveTv;

  @BindView(R2.id.home_senate_student_icon_img)
  IQBRoundImageView homeSenateStudentIconImg;

  @BindView(R2.id.home_senate_student_list_layout)
  IQBRecyclerView homeSenateStudentListLayout;

  @BindView(R2.id.home_senate_student_scope_tv)
  IQBTextView homeSenateStudentScopeTv;

  @BindView(R2.id.home_senate_student_time_tv)
  IQBTextView homeSenateStudentTimeTv;

  @BindView(R2.id.home_senate_student_title_tv)
  IQBTextView homeSenateStudentTitleTv;

  @BindView(R2.id.title_bar_submit_tv)
  IQBTextView titleBarSubmitTv;

  @BindView(R2.id.title_bar_tv)
  IQBTextView titleBarTv;

  /**
   * Gives the presenter the ID of the schedule entry shown here.
   */
  @Override
  public String getScheduleId()
  {
    return this.scheduleBean.getId();
  }

  @Override
  public int bindLayoutId()
  {
    return R.layout.home_fragment_student_senate_list;
  }

  @Override
  public HomePresenter getPresenter()
  {
    return this.presenter;
  }

  @Override
  protected void initData()
  {
    // The argument key comes from a string resource, so the caller must store the entry under that
    // same key; a missing bundle or entry leaves the fragment unusable.
    this.scheduleBean = ((HomeClassListCardEntity.ListBean.ScheduleListBean)getArguments().getSerializable(getString(R.string.home_intent_senate_class_data_key)));
  }

  @Override
  protected void initOnClicked()
  {
    // The singleton is given the presenter before it is set as a listener, so clicks reach this
    // fragment's presenter; since the instance is shared, a later initPresenter call from
    // elsewhere replaces it.
    HomeSenateLiveClick.getInstance().initPresenter(this.presenter);
    this.baseTitleBackImg.setOnClickListener(HomeSenateLiveClick.getInstance());
    this.homeSenateGoLiveTv.setOnClickListener(HomeSenateLiveClick.getInstance());
  }

  @Override
  @SuppressLint({"SetTextI18n"})
  protected void initView(View view)
  {
    this.titleBarTv.setText(R.string.base_null_tv);
    this.baseTitleBackImg.setImageResource(R.mipmap.base_back_white_icon);
    this.baseTitleBackImg.setBackgroundColor(getResources().getColor(R.color.yellow_color));
    // The same x10 dimension pads all four sides of the back icon.
    this.baseTitleBackImg.setPadding(getResources().getDimensionPixelSize(R.dimen.x10), getResources().getDimensionPixelSize(R.dimen.x10), getResources().getDimensionPixelSize(R.dimen.x10), getResources().getDimensionPixelSize(R.dimen.x10));
    // The adapter gets the host activity cast to BaseHomeIQBActivity, so this fragment must be
    // hosted by that activity type or the cast throws.
    HomeStudentSenateListAdapter adapter = new HomeStudentSenateListAdapter(this.scheduleBean.getStudentList(), (BaseHomeIQBActivity)getActivity());
    this.homeSenateStudentListLayout.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    this.homeSenateStudentListLayout.setAdapter(adapter);
    // The teacher icon value is a path appended to a fixed media host; requireNonNull fails fast
    // if the fragment is detached and has no activity.
    Glide.with(Objects.requireNonNull(getActivity())).load("http://www.media-host.example:80/" + this.scheduleBean.getTeacherIcon()).into(this.homeSenateStudentIconImg);
    this.homeSenateStudentTitleTv.setText(this.scheduleBean.getCourseName());
    // The schedule time is a numeric string parsed with Long.parseLong and treated as
    // milliseconds, since the period in minutes is scaled by 60 * 1000. For example, a 45-minute
    // course adds 2,700,000 ms, so a start shown as 09:00 ends at 09:45. A non-numeric schedule
    // time throws NumberFormatException.
    this.homeSenateStudentTimeTv.setText(this.scheduleBean.getCoursePeriod() + "分钟");
    // weekday, start time and end time (start plus course period in minutes)
    this.homeSenateStudentScopeTv.setText(ConvertUtils.getDayOfWeek(ConvertUtils.timeStamp2Date(Long.parseLong(this.scheduleBean.getScheduleTime()), "yyyy-MM-dd")) + " " + ConvertUtils.timeStamp2Date(Long.parseLong(this.scheduleBean.getScheduleTime()), "HH:mm") + " - " + ConvertUtils.timeStamp2Date(Long.parseLong(this.scheduleBean.getScheduleTime()) + this.scheduleBean.getCoursePeriod() * 60 * 1000, "HH:mm"));
  }

  /**
   * Asks the component to inject this fragment, which fills the presenter field.
   */
  @Override
  public void setHomeComponent(HomeComponent component)
  {
    component.injectHomeStudentListSenateFragment(this);
  }
}
