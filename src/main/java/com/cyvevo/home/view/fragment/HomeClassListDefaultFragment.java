/*
 * Shows a teacher's students in a vertical RecyclerView and sends taps on rows, the start button,
 * the title-bar add action and the back image to the shared HomeClassListClick singleton. The
 * injected presenter loads students through refresh() from initData and again on every onResume.
 * It delivers them back through showStudents, which replaces the adapter's rows. The
 * position-based getters read one row's student fields from the adapter, so callers holding only a
 * row position can get that row's student. initOnClicked and initView both dereference the adapter
 * that initData creates, so they need initData to have run first.
 */
package com.cyvevo.home.view.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.been.home.HomeStudentListEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.R2;
import com.cyvevo.home.adapter.HomeClassDefaultListAdapter;
import com.cyvevo.home.base.view.BaseHomeIQBActivity;
import com.cyvevo.home.clicklisten.HomeClassListClick;
import com.cyvevo.home.component.HomeComponent;
import com.cyvevo.home.contract.HomeClassListDefaultFrgContract;
import com.cyvevo.home.contract.HomeClassListDefaultFrgPresenter;
import com.cyvevo.home.presenter.HomePresenter;
import com.cyvevo.src.widget.IQBButton;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBLinearLayout;
import com.cyvevo.src.widget.IQBRecyclerView;
import com.cyvevo.src.widget.IQBRelativeLayout;
import com.cyvevo.src.widget.IQBTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Registered under this ARouter path so other modules can open the fragment by path string instead
 * of by class reference.
 */
@Route(path = "/home/iqb/fragment/class_list_default")
public class HomeClassListDefaultFragment extends HomeClassListDefaultFrgContract.View {
    /**
     * Stays null until setHomeComponent runs the injection; getPresenter hands this same instance
     * to the base view.
     */
    @Inject
    HomeClassListDefaultFrgPresenter presenter;
    /**
     * The binding class assigns these fields from the inflated layout and sets them back to null
     * on unbind, so they are only usable between those two points.
     */
    @BindView(R2.id.home_fragment_class_list_layout)
    IQBLinearLayout homeFragmentClassListLayout;
    @BindView(R2.id.home_class_list_recycler)
    IQBRecyclerView homeClassListRecycler;
    @BindView(R2.id.home_class_list_bt)
    IQBButton beginLive;
    @BindView(R2.id.base_title_back_img)
    IQBImageView baseTitleBackImg;

    @BindView(R2.id.title_bar_tv)
    IQBTextView titleBarTv;
    @BindView(R2.id.title_bar_submit_tv)
    IQBTextView titleBarSubmitTv;
    @BindView(R2.id.base_title_layout)
    IQBRelativeLayout baseTitleLayout;

    /**
     * Created in initData with an empty list and refilled by showStudents; every position getter
     * reads its row from here.
     */
    private HomeClassDefaultListAdapter adapter;

    @Override
    public void setHomeComponent(HomeComponent homeComponent) {
        // Asks the component to fill the @Inject presenter field; until this call, presenter is
        // null.
        homeComponent.injectHomeClassListDefaultFragment(this);
    }

    @Override
    public String getStudentLastTime(int position) {

      // TextUtils.isEmpty is true for null as well as for an empty string, so a student with no
      // recorded last class yields "0" instead of null; any other stored value is returned
      // unchanged.
      if (TextUtils.isEmpty(adapter.getData(position).getStudent().getLastClassAt())){
          return "0";
      }else{
          return adapter.getData(position).getStudent().getLastClassAt();
      }

    }

    @Override
    public String getStudentName(int position) {
        return adapter.getData(position).getStudent().getNickname();
    }

    @Override
    public String getStudentId(int position) {
        // The id is read from the row entity itself, while the other getters read from its nested
        // student object.
        return adapter.getData(position).getStudentId();
    }

    @Override
    public String getStudentIcon(int position) {
        return adapter.getData(position).getStudent().getIcon();
    }



    @Override
    public int bindLayoutId() {
        // Same layout resource as the card-style class list fragment, which hides the start button
        // that this screen uses.
        return R.layout.home_fragment_class_list;
    }

    @Override
    public HomePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initData() {
        presenter.refresh();
        // The host activity must be a BaseHomeIQBActivity, or this cast throws ClassCastException.
        adapter = new HomeClassDefaultListAdapter(new ArrayList<>(), (BaseHomeIQBActivity) getActivity());
    }

    @Override
    protected void initOnClicked() {
        // The singleton handler gets the presenter first, so it is in place before any of the
        // listeners below can fire.
        HomeClassListClick.getInstance().initPresenter(presenter);
        adapter.setItemClickListener(HomeClassListClick.getInstance());
        beginLive.setOnClickListener(HomeClassListClick.getInstance());
        titleBarSubmitTv.setOnClickListener(HomeClassListClick.getInstance());
        baseTitleBackImg.setOnClickListener(HomeClassListClick.getInstance());
    }

    @Override
    protected void initView(View view) {
        // The cast holds only while the title bar's parent is a LinearLayout; the existing params
        // are reused and only the right margin changes to the x20 dimension.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseTitleLayout.getLayoutParams();
        layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.x20);
        baseTitleLayout.setLayoutParams(layoutParams);
        homeFragmentClassListLayout.setBackgroundColor(getResources().getColor(R.color.white_color));
        titleBarTv.setText(R.string.home_class_list_title_tv);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is given
        // its minimum size as bounds before it is placed to the right of the submit text.
        Drawable drawable = getResources().getDrawable(R.mipmap.home_add_student_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        titleBarSubmitTv.setCompoundDrawables(null, null, drawable, null);

        homeClassListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeClassListRecycler.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, in addition to the load started in initData.
        presenter.refresh();
    }

    @Override
    public void showStudents(List<HomeStudentListEntity> students) {
        // Swaps the adapter's rows, so later position getters read from this new list.
        adapter.refresh(students);
    }

    /**
     * module and position are ignored. Only the denied permissions are passed on.
     */
    @Override
    public void onPermissionsDenied(int module, int position, List<String> perms) {
        presenter.onPermissionDenied(perms);
    }

    /**
     * Every grant, whatever its arguments, triggers openPlayer.
     */
    @Override
    public void onPermissionsGranted(int module, int position, List<String> perms) {
        presenter.openPlayer();
    }

}
