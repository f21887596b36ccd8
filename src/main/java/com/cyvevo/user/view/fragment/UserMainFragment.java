/*
 * Shows the user's profile screen: the name, phone, sex, birthday and introduction are read from
 * shared preferences into the bound views, and the user icon is fetched as a bitmap to become the
 * header background. A component injects the presenter, and initData asks it to load teacher data.
 * Its callback showTeacherData, like onResume, just reruns initView, so the screen is always
 * redrawn from the preferences. Both clickable images share the UserMainClick singleton as their
 * listener.
 */
package com.cyvevo.user.view.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.user.TeacherData;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBLinearLayout;
import com.cyvevo.src.widget.IQBTextView;
import com.cyvevo.user.R;
import com.cyvevo.user.click.UserMainClick;
import com.cyvevo.user.contract.UserMainFrgContract;
import com.cyvevo.user.contract.UserMainFrgPresenter;
import com.cyvevo.user.di.UserMainComponent;
import com.cyvevo.user.presenter.BaseContractPresenter;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Registered with ARouter under this path so the fragment can be looked up by route.
 */
@Route(path = "/user/iqb/fragment/main")
public class UserMainFragment extends UserMainFrgContract.View {

    @BindView(R.id.user_main_name_title_tv)
    IQBTextView userMainNameTitleTv;

    @BindView(R.id.base_title_back_img)
    IQBImageView baseTitleBackImg;

    @BindView(R.id.user_main_phone_tv)
    IQBTextView userMainPhoneTv;

    @BindView(R.id.user_main_edit_img)
    IQBImageView userMainEditImg;

    @BindView(R.id.user_main_bg_linear)
    IQBLinearLayout userMainBgLinear;

    @BindView(R.id.base_title_back_bg)
    RelativeLayout baseTitleBackBg;

    @BindView(R.id.user_main_name_tv)
    IQBTextView userMainNameTv;

    @BindView(R.id.user_main_sex_tv)
    IQBTextView userMainSexTv;

    @BindView(R.id.user_main_birthday_tv)
    IQBTextView userMainBirthdayTv;

    @BindView(R.id.user_main_introduce_tv)
    IQBTextView userMainIntroduceTv;

    /**
     * Filled by setComponent and null until that runs, so initData and getPresenter rely on
     * injection having happened first.
     */
    @Inject
    protected UserMainFrgPresenter presenter;

    @Override
    public void setComponent(UserMainComponent mainComponent) {
        mainComponent.inject(this);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.user_fragment_main;
    }

    @Override
    protected void initData() {
        presenter.loadTeacherData();
    }

    @Override
    protected void initOnClicked() {
        userMainEditImg.setOnClickListener(UserMainClick.getInstance());
        baseTitleBackImg.setOnClickListener(UserMainClick.getInstance());
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(View view) {
        baseTitleBackBg.setBackgroundResource(R.drawable.base_shape_back_bg);
        userMainNameTitleTv.setText(getDataManager().getSharePreferenceHelper().getNickName());
        userMainNameTv.setText(getDataManager().getSharePreferenceHelper().getNickName());
        userMainPhoneTv.setText(getDataManager().getSharePreferenceHelper().getPhoneNum());
        userMainSexTv.setText(getDataManager().getSharePreferenceHelper().getSex());
        // A birthday containing "--" counts as unset and is not shown; otherwise the stored text
        // must parse as a long, or Long.parseLong throws NumberFormatException.
        if (!getDataManager().getSharePreferenceHelper().getBirthday().contains("--")) {
            userMainBirthdayTv.setText(ConvertUtils.timeStamp2Date(Long.parseLong(getDataManager().getSharePreferenceHelper().getBirthday()), "yyyy-MM-dd"));
        }
        userMainIntroduceTv.setText(getDataManager().getSharePreferenceHelper().getIntroduce());

        // The user icon is loaded as a bitmap and used as the header background
        Glide.with(Objects.requireNonNull(getActivity())).asBitmap().load("http://www.tutor-app.example:80/" + getDataManager().getSharePreferenceHelper().getUserIcon()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                userMainBgLinear.setBackground(new BitmapDrawable(resource));
            }
        });

    }

    @Override
    public void onResume() {
        // Redrawing on every resume makes preference changes made while the fragment was paused
        // appear when it returns.
        super.onResume();
        initView(null);
    }

    @Override
    public void showTeacherData(TeacherData teacherData) {
        // Instead of reading teacherData, this redraws everything from the stored preferences.
        initView(null);
    }

    @Override
    public BaseContractPresenter getPresenter() {
        return presenter;
    }
}
