/*
 * Runs a feedback form. Three type labels act as a single-choice group, an edit field holds the
 * message, and the submit label in the title bar changes colour with the message length. Every
 * click and text change goes to the shared FeedbackClick instance, which is first given the
 * injected presenter. The contract methods below let that flow update the form or read it back.
 * The choice lives in a Boolean tag on each label: initTypeViews sets all three to false, the
 * select methods set one true, and getSelectedType reads them.
 */
package com.cyvevo.setting.view.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.setting.R;
import com.cyvevo.setting.presenter.SettingPresenter;
import com.cyvevo.setting.contract.FeedbackContract;
import com.cyvevo.setting.contract.SettingReturnFrgContract;
import com.cyvevo.setting.component.SettingComponent;
import com.cyvevo.setting.listener.FeedbackClick;
import com.cyvevo.src.widget.IQBEditText;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

import javax.inject.Inject;

@Route(path = "/setting/iqb/fragment/return")
public class SettingReturnFragment extends SettingReturnFrgContract.View {
    /**
     * Declared as FeedbackContract but returned from getPresenter as a SettingPresenter, so
     * FeedbackContract must be a subtype of it.
     */
    @Inject protected FeedbackContract presenter;
    @BindView(R.id.base_title_back_img) IQBImageView baseTitleBackImg;
    @BindView(R.id.title_bar_tv) IQBTextView titleBarTv;
    @BindView(R.id.title_bar_submit_tv) IQBTextView titleBarSubmitTv;
    /**
     * These three labels form the type group, and their tags hold Boolean selection flags rather
     * than text.
     */
    @BindView(R.id.type_software_disaster_tv) IQBTextView typeSoftwareDisasterTv;
    @BindView(R.id.type_suggest_tv) IQBTextView typeSuggestTv;
    @BindView(R.id.type_other_tv) IQBTextView typeOtherTv;
    @BindView(R.id.return_msg_content) IQBEditText returnMsgContent;
    /**
     * Shows the message length as a count out of 100.
     */
    @BindView(R.id.return_msg_content_num_tv) IQBTextView returnMsgContentNumTv;

    @Override
    public void setSettingComponent(SettingComponent settingComponent) {
        settingComponent.injectReturnFragment(this);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.setting_fragment_return;
    }

    @Override
    public SettingPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initOnClicked() {
        // The presenter is handed over before any listener is attached. The same object is
        // registered as click listener on five views and as text watcher on the message field. It
        // must therefore implement both View.OnClickListener and TextWatcher, and tell the clicked
        // views apart itself.
        FeedbackClick.getInstance().initPresenter(presenter);
        titleBarSubmitTv.setOnClickListener(FeedbackClick.getInstance());
        typeSoftwareDisasterTv.setOnClickListener(FeedbackClick.getInstance());
        typeSuggestTv.setOnClickListener(FeedbackClick.getInstance());
        typeOtherTv.setOnClickListener(FeedbackClick.getInstance());
        baseTitleBackImg.setOnClickListener(FeedbackClick.getInstance());
        returnMsgContent.addTextChangedListener(FeedbackClick.getInstance());
    }

    @Override
    protected void initView(View view) {
        titleBarTv.setText(R.string.setting_return_title_tv);
        titleBarSubmitTv.setText(R.string.setting_return_submit_tv);
        // Must run before getSelectedType, because that method casts the tags to boolean and a
        // null tag would throw on unboxing.
        initTypeViews();
    }

    @Override
    protected void initData() {

    }

    private void initTypeViews() {
        typeSoftwareDisasterTv.setTag(false);
        typeSuggestTv.setTag(false);
        typeOtherTv.setTag(false);
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
        // marker would have zero size and not show. The minimum size is used. One gray instance is
        // shared by all three labels.
        Drawable grayDrawable = getResources().getDrawable(R.drawable.shape_view_syllabus_active_gray);
        grayDrawable.setBounds(0, 0, grayDrawable.getMinimumWidth(), grayDrawable.getMinimumHeight());
        typeSuggestTv.setCompoundDrawables(grayDrawable, null, null, null);
        typeSoftwareDisasterTv.setCompoundDrawables(grayDrawable, null, null, null);
        typeOtherTv.setCompoundDrawables(grayDrawable, null, null, null);
        typeSuggestTv.setTextColor(getResources().getColor(R.color.black_color));
        typeSoftwareDisasterTv.setTextColor(getResources().getColor(R.color.black_color));
        typeOtherTv.setTextColor(getResources().getColor(R.color.black_color));
    }

    @Override
    public void updateContentCount(int count) {
        // Zero characters greys the submit label, and anything above zero turns it yellow. For
        // example, count 7 gives a yellow label and the counter text 7/100.
        if (count > 0) {
            titleBarSubmitTv.setTextColor(getResources().getColor(R.color.yellow_color));
        } else {
            titleBarSubmitTv.setTextColor(getResources().getColor(R.color.black_color_un));
        }
        returnMsgContentNumTv.setText(count + "/100");
    }

    @Override
    public String getContent() {
        // Returns the text as typed, untrimmed, so an empty field gives an empty string.
        return returnMsgContent.getText().toString();
    }

    @Override
    public String getSelectedType() {
        // Stays empty when no tag is true. Each later match overwrites the earlier one, so if
        // several tags were true the other type would win. The select methods keep at most one
        // true.
        String type = "";
        if ((boolean) typeSoftwareDisasterTv.getTag()) {
            type = getString(R.string.setting_return_software_type);
        }
        if ((boolean) typeSuggestTv.getTag()) {
            type = getString(R.string.setting_return_advice_type);
        }
        if ((boolean) typeOtherTv.getTag()) {
            type = getString(R.string.setting_return_other_type);
        }
        return type;
    }

    /**
     * Sets this label's tag true and the other two false, then gives it the yellow marker and the
     * rest gray. Text colour stays black on all three, so only the marker shows the choice.
     */
    @Override
    public void selectSuggestType() {
        typeSoftwareDisasterTv.setTag(false);
        typeSuggestTv.setTag(true);
        typeOtherTv.setTag(false);
        // Both drawables need explicit bounds because setCompoundDrawables does not size them.
        Drawable yellowDrawable = getResources().getDrawable(R.drawable.shape_view_syllabus_active_yellow);
        yellowDrawable.setBounds(0, 0, yellowDrawable.getMinimumWidth(), yellowDrawable.getMinimumHeight());
        Drawable grayDrawable = getResources().getDrawable(R.drawable.shape_view_syllabus_active_gray);
        grayDrawable.setBounds(0, 0, grayDrawable.getMinimumWidth(), grayDrawable.getMinimumHeight());
        typeSuggestTv.setCompoundDrawables(yellowDrawable, null, null, null);
        typeSoftwareDisasterTv.setCompoundDrawables(grayDrawable, null, null, null);
        typeOtherTv.setCompoundDrawables(grayDrawable, null, null, null);
        typeSuggestTv.setTextColor(getResources().getColor(R.color.black_color));
        typeSoftwareDisasterTv.setTextColor(getResources().getColor(R.color.black_color));
        typeOtherTv.setTextColor(getResources().getColor(R.color.black_color));
    }

    @Override
    public void selectSoftwareType() {
        typeSoftwareDisasterTv.setTag(true);
        typeSuggestTv.setTag(false);
        typeOtherTv.setTag(false);
        Drawable yellowDrawable = getResources().getDrawable(R.drawable.shape_view_syllabus_active_yellow);
        yellowDrawable.setBounds(0, 0, yellowDrawable.getMinimumWidth(), yellowDrawable.getMinimumHeight());
        Drawable grayDrawable = getResources().getDrawable(R.drawable.shape_view_syllabus_active_gray);
        grayDrawable.setBounds(0, 0, grayDrawable.getMinimumWidth(), grayDrawable.getMinimumHeight());
        typeSuggestTv.setCompoundDrawables(grayDrawable, null, null, null);
        typeSoftwareDisasterTv.setCompoundDrawables(yellowDrawable, null, null, null);
        typeOtherTv.setCompoundDrawables(grayDrawable, null, null, null);
        typeSoftwareDisasterTv.setTextColor(getResources().getColor(R.color.black_color));
        typeSuggestTv.setTextColor(getResources().getColor(R.color.black_color));
        typeOtherTv.setTextColor(getResources().getColor(R.color.black_color));
    }

    @Override
    public void selectOtherType() {
        typeSoftwareDisasterTv.setTag(false);
        typeSuggestTv.setTag(false);
        typeOtherTv.setTag(true);
        Drawable yellowDrawable = getResources().getDrawable(R.drawable.shape_view_syllabus_active_yellow);
        yellowDrawable.setBounds(0, 0, yellowDrawable.getMinimumWidth(), yellowDrawable.getMinimumHeight());
        Drawable grayDrawable = getResources().getDrawable(R.drawable.shape_view_syllabus_active_gray);
        grayDrawable.setBounds(0, 0, grayDrawable.getMinimumWidth(), grayDrawable.getMinimumHeight());
        typeSuggestTv.setCompoundDrawables(grayDrawable, null, null, null);
        typeSoftwareDisasterTv.setCompoundDrawables(grayDrawable, null, null, null);
        typeOtherTv.setCompoundDrawables(yellowDrawable, null, null, null);
        typeOtherTv.setTextColor(getResources().getColor(R.color.black_color));
        typeSuggestTv.setTextColor(getResources().getColor(R.color.black_color));
        typeSoftwareDisasterTv.setTextColor(getResources().getColor(R.color.black_color));
    }
}
