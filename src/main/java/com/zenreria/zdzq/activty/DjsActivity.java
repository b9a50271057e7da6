/*
 * Runs a minute countdown shown in tomatoView and keeps a list of BjEvent rows. The start helper
 * passes the minute count as the "num" extra. initView reads it, starts the timers and wires the
 * add button and row taps. Those taps record an action and a row, then call showAd. The runnable
 * posted in initData switches on that action to open AddActivity, either empty or with the tapped
 * item. onBjEvent then appends the returned event or replaces that row. onDestroy stops both
 * timers and unregisters from EventBus.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenreria.zdzq.util.TomatoTimer;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.DjsAdapter;
import com.zenreria.zdzq.entity.BjEvent;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/***
 *  到计时
 */
public class DjsActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tomatoView)
    TextView tomatoView;

    @BindView(R.id.qibadd)
    QMUIAlphaImageButton qibadd;

    @BindView(R.id.rv)
    RecyclerView rv;
    private DjsAdapter adapter;

    private Timer timer = new Timer();

    private TimerTask timerTask;

    private Handler handler;

    private TomatoTimer tomatoTimer;

    /**
     * The "num" extra becomes minutes in initView; without it the countdown uses 60.
     */
    public static void start(Context context ,int num){
        Intent intent = new Intent(context, DjsActivity.class);
        intent.putExtra("num",num);
        context.startActivity(intent);

    }

    private  void startTimer() {
        timer = new Timer();
        // The total is in milliseconds with a 1000 ms tick, so 25 minutes gives 25 * 60000 =
        // 1,500,000. The product is int arithmetic.
        tomatoTimer = new TomatoTimer(minutes * 60000, 1000L) {
            @Override
            public void onFinish() {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
                builder.setTitle("提示");
                builder.setMessage("恭喜您，倒计时完成").setCancelable(false);
                // The dialog cannot be cancelled, so only the confirm action closes it, and that
                // action also resets the display through stopTimer.
                builder.setCanceledOnTouchOutside(false).addAction("确认", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        stopTimer();
                    }
                });
                builder.show();
            }
        };

        handler = new Handler(){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
            }
        };
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        tomatoTimer.bindTextView(tomatoView);
        tomatoTimer.start();
        // The first task runs after 2000 ms and then every 1000 ms, each one posting a message
        // with what = 1 to handler.
        timer.schedule(timerTask,2000,1000);
    }

    /**
     * Holds the default of 25 until initView replaces it with the intent value.
     */
    private int minutes =25;

    /**
     * The row last tapped, used when initData opens AddActivity for editing and when onBjEvent
     * replaces that row.
     */
    private int selectedPosition = -1;
    /**
     * Holds 0 after the add button is tapped and 1 after a row is tapped. At -1, initData's switch
     * matches no case.
     */
    private int action = -1;
    /**
     * The timer field is nulled so a later call skips it, but tomatoTimer stays set and is
     * cancelled again. The text goes back to the full length, for example "25:00".
     */
    private void stopTimer(){
        if (tomatoTimer != null) {
            tomatoTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        tomatoView.setText(String.valueOf(minutes) + ":00");


    }
    /**
     * An edited event replaces the row at selectedPosition by removing it and inserting at the
     * same index; any other event is appended to the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBjEvent(BjEvent event) {
        if (event.isedit) {
            this.adapter.removeAt(this.selectedPosition);
            this.adapter.addData(this.selectedPosition, event);
            return;
        }
        this.adapter.addData(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pqz;
    }

    @Override
    protected void initView() {
        this.topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DjsActivity.this.finish();

            }
        });
        tomatoView.setText(String.valueOf(minutes) + ":00");
        this.minutes = getIntent().getIntExtra("num",60);
        tomatoView.setText(String.valueOf(minutes) + ":00");

        startTimer();

        this.qibadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action = 0;
                DjsActivity.this.showAd();
            }
        });
        this.rv.setLayoutManager(new LinearLayoutManager(this.mActivity));
        this.adapter = new DjsAdapter();
        this.rv.setAdapter(adapter);
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                action = 1;
                selectedPosition = position;
                DjsActivity.this.showAd();
            }
        });
        // AddActivity posts its saved BjEvent here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        this.topBar.post(new Runnable() {
            @Override
            public void run() {
                switch (action) {
                    case 0:
                        DjsActivity.this.startActivity(new Intent(DjsActivity.this.mActivity, AddActivity.class));
                        break;
                    case 1:
                        AddActivity.launch(DjsActivity.this.mActivity, DjsActivity.this.adapter.getItem(DjsActivity.this.selectedPosition));
                        break;
                }
            }
        });
    }

    /**
     * Timers stop before unregistering, so no further countdown or events reach this finishing
     * activity.
     */
    @Override
    protected void onDestroy() {
        this.stopTimer();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
