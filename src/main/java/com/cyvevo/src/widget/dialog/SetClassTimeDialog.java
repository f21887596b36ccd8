/*
 * Lets the user step a class length in minutes up or down by 5, kept within 15 to 120, and hands
 * the chosen number to ISetTimeCallBack when the button is pressed. The current value has no field
 * of its own. It lives only in timeDialogTv's text, which each handler parses back from the part
 * before the first space. The callback has to be set with setiSetTimeCallBack before the button is
 * pressed.
 */
package com.cyvevo.src.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.cyvevo.src.R;
import com.cyvevo.src.widget.IQBButton;

public class SetClassTimeDialog extends Dialog {

    private ISetTimeCallBack iSetTimeCallBack;


    @SuppressLint("SetTextI18n")
    public SetClassTimeDialog(@NonNull Context context) {
        super(context, R.style.ProgressDialogStyle);
        setContentView(R.layout.dialog_set_class_time);

        TextView subtractTimeDialogTv=findViewById(R.id.subtract_time_dialog_tv);
        TextView timeDialogTv=findViewById(R.id.time_dialog_tv);
        TextView addTimeDialogTv=findViewById(R.id.add_time_dialog_tv);
        IQBButton button=findViewById(R.id.time_dialog_bt);
        subtractTimeDialogTv.setOnClickListener(view -> {

            // Needs the text to start with an integer followed by a space. For example, "30 分钟"
            // gives 30 - 5 = 25, which is at least 15, so the text becomes "25 分钟"; from "15 分钟"
            // the result 10 is refused with a prompt.
            int time=Integer.parseInt(timeDialogTv.getText().toString().split(" ")[0])-5;

            if (time<15){
                Toast.makeText(context,"最低设置时长不小于15分钟",Toast.LENGTH_SHORT).show();
            }else{
                timeDialogTv.setText(Integer.parseInt(timeDialogTv.getText().toString().split(" ")[0])-5+" 分钟");
            }

        });

        addTimeDialogTv.setOnClickListener(view -> {

            // Same parse going up: "120 分钟" gives 125, which is over 120, so the value stays and a
            // prompt is shown.
            int time=Integer.parseInt(timeDialogTv.getText().toString().split(" ")[0])+5;

            if (time>120){
                Toast.makeText(context,"最大设置时长应不大于120分钟",Toast.LENGTH_SHORT).show();
            }else{
                timeDialogTv.setText(Integer.parseInt(timeDialogTv.getText().toString().split(" ")[0])+5+" 分钟");
            }

        });

        button.setOnClickListener(view -> {

            // The dialog closes first, but the text view still holds its value, so the callback
            // below receives the final minutes as a string, such as "45".
            hide();
            dismiss();

            if (iSetTimeCallBack!=null){
                iSetTimeCallBack.setTime(timeDialogTv.getText().toString().split(" ")[0]);
            }

        });

    }

    /**
     * Returns this so it can be chained with show().
     */
    public SetClassTimeDialog setiSetTimeCallBack(ISetTimeCallBack iSetTimeCallBack) {
        this.iSetTimeCallBack = iSetTimeCallBack;
        return this;
    }

    public interface ISetTimeCallBack {
        /**
         * 设置时间
         */
        void setTime(String time);
    }

    @Override
    public void show() {
        super.show();

        Window window = this.getWindow();
        if (window == null) return;

        window.setWindowAnimations(R.style.BottomDialogAnimation);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.setCanceledOnTouchOutside(false);

    }
}
