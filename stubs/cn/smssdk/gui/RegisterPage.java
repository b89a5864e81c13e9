// Stand-in for the Mob SMS SDK's phone-number page: a dialog where the user enters a number;
// submitting reports it to the registered callback as a verified number ({"country", "phone"}),
// since no SMS service can send a code here.
package cn.smssdk.gui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;
import java.util.HashMap;

public class RegisterPage {
    private String tempCode;
    private EventHandler callback;

    public void setTempCode(String code) {
        tempCode = code;
    }

    public void setRegisterCallback(EventHandler handler) {
        callback = handler;
        SMSSDK.HANDLERS.add(handler);
    }

    public void show(Context context) {
        EditText phone = new EditText(context);
        phone.setHint("手机号");
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        new AlertDialog.Builder(context)
                .setTitle("手机号登录")
                .setView(phone)
                .setPositiveButton("提交", (dialog, which) -> {
                    String number = phone.getText().toString().trim();
                    if (number.isEmpty() || !SMSSDK.HANDLERS.contains(callback)) return;
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("country", "86");
                    data.put("phone", number);
                    callback.afterEvent(SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE, SMSSDK.RESULT_COMPLETE, data);
                })
                .show();
    }
}
