/*
 * Member lookup screen. The user types a card number, searchMember queries the server and fills
 * the detail fields from the first match, and confirming by button or Enter sends the shown fields
 * through MemberViewModel. The result returns through the observer, which sets the activity result
 * and closes the screen while MemberResult's static click is 0. bShouldEnter records whether a
 * found member is on screen, so the same Enter key either confirms or searches. The confirm button
 * also posts a NOCODE_MEMBAR MainDataEvent on EventBus.
 */
package com.xr.testxr.ui.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.xr.testxr.R;
import com.xr.testxr.data.config.retparam.GetMemberRes;
import com.xr.testxr.databinding.ActivityMemberBinding;
import com.xr.testxr.eventbean.MainDataEvent;
import com.xr.testxr.eventbean.MainOperateType;
import com.xr.testxr.eventbean.MemberCodeInfo;
import com.xr.testxr.utils.WebUtils;

import org.greenrobot.eventbus.EventBus;

public class MemberActivity extends AppCompatActivity{

    private MemberViewModel memberViewModel;
    private ActivityMemberBinding binding;
    /**
     * True only after a search found a member and filled the fields. dispatchKeyEvent reads it to
     * make Enter confirm; a failed search or a non-Enter key in the card field resets it.
     */
    private boolean bShouldEnter = false;
    /** 查到的会员的赠送余额，与显示的会员一起交给主界面 */
    private String affluentBalance = "";

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MemberActivity.class);
        context.startActivity(intent);
    }

    /**
     * Search outcome panels. Both start hidden, and after each search exactly one is visible:
     * ll_search_member for details, or tv_no_member for no match.
     */
    LinearLayout ll_search_member;
    TextView tv_no_member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        memberViewModel = new ViewModelProvider(this, new MemberViewModelFactory())
                .get(MemberViewModel.class);

        final EditText cardEditText = binding.card;
        final TextView nameEditText = binding.name;
        final EditText sfzEditText = binding.sfz;
        final TextView telEditText = binding.tel;
        final TextView scoreEditText = binding.score;
        final TextView balanceEditText = binding.balance;
        final TextView addDateEditText = binding.addDate;
        final Button searchButton = binding.buttonSearch;
        final Button mSureButton = binding.buttonMSure;
        final Button cancelButton = binding.cancel;

        tv_no_member = findViewById(R.id.tv_no_member);
        ll_search_member = findViewById(R.id.ll_search_member);

        tv_no_member.setVisibility(View.GONE);
        ll_search_member.setVisibility(View.GONE);

        memberViewModel.getMemberFormState().observe(this, new Observer<MemberFormState>() {
            @Override
            public void onChanged(MemberFormState memberFormState) {
            }
        });

        memberViewModel.getMemberResult().observe(this, new Observer<MemberResult>() {
            @Override
            public void onChanged(MemberResult memberResult) {
                // Handles both parts a result may carry, then closes the screen whenever click is
                // 0 (its default), even after an error. The view model builds results only from an
                // array, so setToMainView normally runs first and result code 10 is set before
                // finish.
                if (memberResult == null) {
                    return;
                }
                if (memberResult.getError() != null) {
                    showMemberFailed(memberResult.getError());
                }
                if (memberResult.getRes() != null) {
                    setToMainView(memberResult.getRes());
                }
                if(MemberResult.getClick() == 0){
                    finish();
                }
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Searches only for non-empty text, but hides the soft keyboard in either case,
                // provided the window's decor view exists and is attached.
                Editable text = cardEditText.getText();
                if(!text.equals(null) && !text.toString().equals("")){
                    searchMember(text.toString());
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View v = getWindow().peekDecorView();
                if (null != v && v.getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });

        mSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No member shown: close without handing one on.
                if(nameEditText.getText().equals(null) ||
                        nameEditText.getText().toString().equals("")){
                    finish();
                    return;
                }

                    // Field order card, name, sfz, tel, score, balance, addDate is the order
                    // MemberCodeInfo takes below, with the gift balance as its eighth value.
                    String[] member = new String[]{
                        binding.memberCardId.getText().toString(),
                        nameEditText.getText().toString(),
                        sfzEditText.getText().toString(),
                        telEditText.getText().toString(),
                        scoreEditText.getText().toString(),
                        balanceEditText.getText().toString(),
                        addDateEditText.getText().toString()
                };
                // getMember sets LiveData synchronously on the UI thread, so the observer may
                // already have set the result and called finish() by the time this returns. finish
                // only schedules the close, so the EventBus post below still runs.
                memberViewModel.getMember(MemberActivity.this, member);

                Log.e("会员", "会员点击确认的数据--------" + new Gson().toJson(member));

                // The card number comes from the displayed member_card_id field, not the typed
                // search text. affluentBalance is the value stored by the last successful search.
                MainDataEvent mainDataEvent = new MainDataEvent(MainOperateType.NOCODE_MEMBAR);
                mainDataEvent.setMemberCodeInfo(new MemberCodeInfo(
                        member[0], member[1], member[2], member[3], member[4], member[5], member[6], affluentBalance));
                EventBus.getDefault().post(mainDataEvent);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        cardEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns false on every path, so the editor's default action still runs. A key-up
                // is ignored, and a non-Enter key-down clears bShouldEnter, so the next Enter
                // searches instead of confirming. A soft-keyboard action arrives with a null event
                // and changes nothing.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }

                if(event != null && event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
                    bShouldEnter = false;
                } else {
                    // 使用回车键
                    return false;
                }
                return false;
            }
        });

    }

    // 显示失败提示
    private void showMemberFailed(Integer errorString) {
        // errorString is a string resource id, unboxed to int for Toast.makeText. The observer
        // only calls this with a non-null value.
        Context appContext = getApplicationContext();
        Toast.makeText(appContext, errorString, Toast.LENGTH_SHORT).show();
    }

    private void setToMainView(String[] member) {
        // Returns the member array to the caller under the key "member" with result code 10. It
        // does not finish the activity; the observer does that, depending on click.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putStringArray("member", member);
        intent.putExtras(bundle);
        this.setResult(10, intent);
        Log.e("会员支付", "member----------" + new Gson().toJson(member));
    }

    private void searchMember(String card) {
        // MemberSearchAll hands its reply straight back to this method, which runs from a click or
        // key event. Success needs a non-null reply, Code 0 and a non-empty list, and only the
        // list's first entry is shown.
        WebUtils webUtils = new WebUtils(this);
        GetMemberRes getMemberRes;
        getMemberRes = webUtils.MemberSearchAll(card);

        Log.e("会员", "getMemberRes-----------" + new Gson().toJson(getMemberRes));
        if(getMemberRes != null && getMemberRes.Code == 0 && getMemberRes.Data.List.size() != 0){
            Log.e("修改界面会员", "getMemberRes-----修改界面会员------" + new Gson().toJson(getMemberRes.Data.List.size()));
            tv_no_member.setVisibility(View.GONE);
            ll_search_member.setVisibility(View.VISIBLE);
            final EditText cardEditText = findViewById(R.id.card);
            final TextView cardIdEditText = findViewById(R.id.member_card_id);
            final TextView nameEditText = findViewById(R.id.name);
            final EditText sfzEditText = findViewById(R.id.sfz);
            final TextView telEditText = findViewById(R.id.tel);
            final TextView scoreEditText = findViewById(R.id.score);
            final TextView balanceEditText = findViewById(R.id.balance);
            final TextView addDateEditText = findViewById(R.id.add_date);

            cardIdEditText.setText(getMemberRes.Data.List.get(0).card);
            nameEditText.setText(getMemberRes.Data.List.get(0).name);
            sfzEditText.setText(getMemberRes.Data.List.get(0).sfz);
            telEditText.setText(getMemberRes.Data.List.get(0).phone);
            scoreEditText.setText(String.valueOf(getMemberRes.Data.List.get(0).score));
            balanceEditText.setText(String.valueOf(getMemberRes.Data.List.get(0).balance));
            addDateEditText.setText(String.valueOf(getMemberRes.Data.List.get(0).createAt));
            // This value is not shown in a field. Only the confirm button forwards it, as
            // MemberCodeInfo's eighth value.
            affluentBalance = String.valueOf(getMemberRes.Data.List.get(0).affluentBalance);
            Log.e("会员", String.valueOf(getMemberRes.Data.List.get(0).createAt));

            // From here on, Enter confirms this member instead of searching again.
            bShouldEnter = true;
        } else {
            tv_no_member.setVisibility(View.VISIBLE);
            ll_search_member.setVisibility(View.GONE);
            // 没有找到：清除之前显示的会员，确定与回车不再交出它
            for (TextView field : new TextView[]{binding.memberCardId, binding.name, binding.sfz,
                    binding.tel, binding.score, binding.balance, binding.addDate}) {
                field.setText("");
            }
            affluentBalance = "";
            bShouldEnter = false;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handles Enter key-down at window level, before focused views see it. With a member
        // shown, it sends the fields through getMember like the confirm button, but posts no
        // MainDataEvent. Otherwise it searches the typed card text and hides the keyboard. The
        // event always goes on to super, so focused views, such as the card field's editor
        // listener, still receive it.
        if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(bShouldEnter) {
                final TextView cardIdEditText = findViewById(R.id.member_card_id);
                final TextView nameEditText = findViewById(R.id.name);
                final EditText sfzEditText = findViewById(R.id.sfz);
                final TextView telEditText = findViewById(R.id.tel);
                final TextView scoreEditText = findViewById(R.id.score);
                final TextView balanceEditText = findViewById(R.id.balance);
                final TextView addDateEditText = findViewById(R.id.add_date);

                // A found member whose name is empty closes the screen without setting a result.
                if(nameEditText.getText().equals(null) ||
                        nameEditText.getText().toString().equals("")){
                    finish();
                    return super.dispatchKeyEvent(event);
                }

                String[] member = new String[]{
                        cardIdEditText.getText().toString(),
                        nameEditText.getText().toString(),
                        sfzEditText.getText().toString(),
                        telEditText.getText().toString(),
                        scoreEditText.getText().toString(),
                        balanceEditText.getText().toString(),
                        addDateEditText.getText().toString()
                };
                memberViewModel.getMember(MemberActivity.this, member);
            } else {
                final EditText cardEditText = findViewById(R.id.card);
                Editable text = cardEditText.getText();
                if(!text.equals(null) && !text.toString().equals("")){
                    searchMember(text.toString());
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View v = getWindow().peekDecorView();
                if (null != v && v.getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
