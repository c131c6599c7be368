package defPackage;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.core.ui.main.Anims;
import app.core.ui.main.Colors;
import app.core.ui.main.Drawables;
import app.core.ui.main.Ids;
import app.core.ui.main.Texts;
import app.worker.Prefs;
import app.core.ui.main.util.ApkCleanTaskHolder;
import app.countdown.util.CountdownTimer;
import app.countdown.util.RandomUtil;
import app.format.FileSizeFormatter;
import app.codec3.StringDecoder;
import app.core.ui.main.databinding.SplashBinding;
import app.core.ui.base.BaseBindingActivity;
import app.device.store.util.AppContextHolder;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/*
 * 倒计时结果页。
 * 按保存的类型展示结果:
 *   - mode = 0 : 先播放等待动画, 延迟后展示类型 0 结果页 (含真实内存数据);
 *   - mode = 1 : 立即展示类型 1 结果页;
 *   - 其他     : 立即展示类型 2 结果页。
 * 倒计时结束或点击按钮后跳转 VipGoodsActivity。
 */
public final class SplashActivity4
        extends BaseBindingActivity<SplashBinding>
        implements View.OnClickListener {

    // 结果页展示数据
    public int percent;
    public int resultType;
    // 等待动画, 供 stopSpinAnimation() 取消
    public ObjectAnimator spinAnimator;
    public long usedBytes;

    public CountdownTimer countDownTimer;

    public final long kilobyte = 1024L;
    public final long gigabyte = 1024L * 1024L * 1024L;

    // 主线程延迟: 等待动画结束后展示结果页
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
            super.handleMessage(msg);
            // 等待结束, 停止转动
            access$stopSpinAnimationFromHandler(SplashActivity4.this);
            access$showResultFromHandler(SplashActivity4.this, RandomUtil.randomInt(0x0A, 0x13), 0x00);
        }
    };
    // ----- 生命周期 -----
    @Override
    public void onBindingCreated(SplashBinding binding,
                                Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initialize();
        resultType = getIntent().getIntExtra(StringDecoder.decode(""), 0);
    }
    @Override
    public void onBackPressed() {
        // 屏蔽系统返回键
    }
    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    @Override
    public void onClick(View view) {
        Integer id = view == null ? null : view.getId();
        int closeId = Ids.actionButton;
        if (id != null && (id == closeId || id == binding.closeButton.getId())) {
            // 提前跳转: cancel + 跳转 VIP
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            navigateToVipGoods();
        }
    }

    // ----- 初始化 -----

    public final void initialize() {
        setImmersiveMode(true);
        // 设置转场动画
        overridePendingTransition(0, Anims.exit);

        getIntent().getStringExtra(StringDecoder.decode(""));
        setClickListeners();
        // 读取本次结果页类型
        int mode = Prefs.getInt(AppContextHolder.getContext(),
                StringDecoder.decode(""), 0x0000);
        switch (mode) {
            case 0:
                // 先播放等待动画, 延迟后展示结果页
                startSpinAnimation();
                handler.sendEmptyMessageDelayed(0, 2000L);
                break;
            case 1:     // 类型 1 结果页
                int percent = RandomUtil.randomInt(0x32, 0x3B);
                showResult(percent, mode);
                break;
            default:    // 其余均展示类型 2 结果页
                percent = RandomUtil.randomInt(0x50, 0x59);
                showResult(percent, 0x02);
                break;
        }
        startCountdown();
    }
    public final void setClickListeners() {
        SplashBinding binding = this.binding;

        binding.closeButton.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
    }

    public final void startCountdown() {
        final class SecondsTick extends Lambda implements Function1 {
            public SecondsTick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                showSeconds(((Number) o).longValue());
                return Unit.INSTANCE;
            }

            public final void showSeconds(long seconds) {
                TextView secondsText = ((SplashBinding) access$getBinding$p(SplashActivity4.this)).countdownText;
                if (secondsText != null) {
                    secondsText.setText(seconds + "s");
                }
            }
        }
        final class CountdownFinish extends Lambda implements Function0 {
            public CountdownFinish() {
                super(0);
            }

            @Override
            public Object invoke() {
                finishCountdown();
                return Unit.INSTANCE;
            }

            public final void finishCountdown() {
                TextView secondsText = ((SplashBinding) access$getBinding$p(SplashActivity4.this)).countdownText;
                if (secondsText != null) {
                    secondsText.setVisibility(View.GONE);
                }
                access$onCountdownFinished(SplashActivity4.this);
            }
        }
        countDownTimer = new CountdownTimer(
                6000L,                              // 总时长
                1000L,                              // 间隔 ms
                new SecondsTick(),
                new CountdownFinish());

        // 开始倒计时
        countDownTimer.start();
    }

    // ----- 结果页 -----

    public final void showResult(int percent, int resultType) {

        SplashBinding binding = this.binding;

        binding.scanIcon.setVisibility(View.GONE);
        binding.scanHint.setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
        binding.progressView.setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(View.VISIBLE);

        binding.percentView.animateTo(
                percent, StringDecoder.decode(""));
        binding.percentView.setDuration(0x320L);
        binding.progressView.animateProgress(percent, 600);

        switch (resultType) {
            case 0:
                binding.progressView.setProgressColorStart(ContextCompat.getColor(this, Colors.memoryStart));
                binding.progressView.setProgressColorEnd(ContextCompat.getColor(this, Colors.memoryEnd));

                binding.titleText.setText(this.getString(Texts.memoryTitle));
                binding.badgeText.setText(this.getString(Texts.memoryBadge));
                binding.badgeText.setBackground(ContextCompat.getDrawable(this, Drawables.memoryBadgeBg));

                // 按真实内存占用生成展示数据
                final long total = getTotalMemory();
                final long used = total - getAvailMemory();
                final int usedPercent = (int) (used * 100 / total);
                if (usedPercent > 70) {
                    this.percent = RangesKt.random(new IntRange(25, 35), Random.Default);
                } else {
                    this.percent = RangesKt.random(new IntRange(15, 25), Random.Default);
                }
                usedBytes = total * this.percent / 100;
                String used2 = FileSizeFormatter.INSTANCE.format(usedBytes);
                String text = getString(Texts.memoryDesc, used2, this.percent + "%");
                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("")));
                Intrinsics.checkNotNullExpressionValue(used2, StringDecoder.decode(""));
                ssb.setSpan(span,
                        StringsKt.indexOf(ssb, used2, 0, false),
                        StringsKt.indexOf(ssb, used2, 0, false) + used2.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
                        StringsKt.indexOf(ssb, this.percent + "%", 0, false),
                        ssb.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                binding.descText.setText(ssb);
                break;
            case 1:
                binding.progressView.setProgressColorStart(ContextCompat.getColor(this, Colors.boostStart));
                binding.progressView.setProgressColorEnd(ContextCompat.getColor(this, Colors.boostEnd));

                binding.titleText.setText(this.getString(Texts.boostTitle));
                binding.badgeText.setText(this.getString(Texts.boostBadge));
                binding.badgeText.setBackground(ContextCompat.getDrawable(this, Drawables.boostBadgeBg));

                String boostText = this.getString(Texts.boostDesc, RandomUtil.randomInt(0x0F, 0x1E) + "%");
                binding.descText.setText(Html.fromHtml(boostText));
                break;
            case 2:
                binding.closeButton.setVisibility(View.GONE);
                binding.progressView.setProgressColorStart(ContextCompat.getColor(this, Colors.cleanStart));
                binding.progressView.setProgressColorEnd(ContextCompat.getColor(this, Colors.cleanEnd));

                binding.titleText.setText(this.getString(Texts.cleanTitle));
                binding.badgeText.setText(this.getString(Texts.cleanBadge));
                binding.badgeText.setBackground(
                        ContextCompat.getDrawable(this, Drawables.cleanBadgeBg));
                binding.descText.setText(this.getString(Texts.cleanDesc));
                binding.actionButton.setText(
                        this.getString(Texts.cleanButton));
                break;
            default:
                break;
        }
    }

    // ----- 真实内存数据 -----

    public final long getAvailMemory() {
        try {
            ActivityManager.MemoryInfo memoryInfo =
                    new ActivityManager.MemoryInfo();
            ActivityManager am =
                    (ActivityManager) getSystemService(StringDecoder.decode(""));
            if (am == null) throw new NullPointerException(StringDecoder.decode(""));
            am.getMemoryInfo(memoryInfo);
            return memoryInfo.availMem;
        } catch (Throwable t) {
            ResultKt.createFailure(t);
            return 2 * gigabyte;
        }
    }
    public final synchronized long getTotalMemory() {
        try {
            // 优先使用系统 ActivityManager
            ActivityManager.MemoryInfo memoryInfo =
                    new ActivityManager.MemoryInfo();
            ActivityManager am =
                    (ActivityManager) getSystemService(StringDecoder.decode(""));
            if (am == null) throw new NullPointerException(StringDecoder.decode(""));
            am.getMemoryInfo(memoryInfo);
            if (memoryInfo.totalMem > 0L) {
                return memoryInfo.totalMem;
            }
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }

        // 回退: 从文件首行解析总内存 (单位 KB)
        try {
            BufferedReader reader = new BufferedReader(
                    new FileReader(new File(StringDecoder.decode(""))));
            long result;
            try {
                String line = reader.readLine();
                Intrinsics.checkNotNullExpressionValue(line, StringDecoder.decode(""));
                String upperCased = line.toUpperCase();
                Intrinsics.checkNotNullExpressionValue(upperCased,
                        StringDecoder.decode(""));
                String upperLine = StringsKt.replace(
                        StringsKt.replace(
                                upperCased, StringDecoder.decode(""), "", false),
                        StringDecoder.decode(""), "", false);
                result = Long.parseLong(StringsKt.trim(upperLine).toString()) * kilobyte;
            } catch (Throwable t) {
                CloseableKt.closeFinally(reader, t);
                throw t;
            }
            CloseableKt.closeFinally(reader, null);
            if (result > 0L) {
                return result;
            }
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }

        // 最后回退: 4 GB
        return 4 * gigabyte;
    }
    // ----- 等待动画 -----

    public final void startSpinAnimation() {
        SplashBinding binding = this.binding;
        binding.scanIcon.setVisibility(View.VISIBLE);
        binding.scanHint.setVisibility(View.VISIBLE);

        ObjectAnimator anim = ObjectAnimator.ofFloat(binding.scanIcon,
                StringDecoder.decode(""), 0, 360);
        anim.setDuration(600);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.start();
        spinAnimator = anim;
    }
    public final void stopSpinAnimation() {
        if (spinAnimator != null) {
            spinAnimator.cancel();
        }
    }

    // ----- 沉浸式 -----

    public final void setImmersiveMode(boolean lightStatusBar) {
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, StringDecoder.decode(""));
        int flags;
        if (Build.VERSION.SDK_INT >= 23) {
            // API 23+ 可选浅色状态栏
            flags = lightStatusBar
                    ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else if (Build.VERSION.SDK_INT >= 19) {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            return;
        }
        decorView.setSystemUiVisibility(flags);
    }
    /**
     * 跳转至 VipGoodsActivity。
     */
    public final void navigateToVipGoods() {
        ApkCleanTaskHolder.INSTANCE.clean();
        Intent intent = new Intent(this, VipGoodsActivity.class);
        intent.putExtra(StringDecoder.decode(""), resultType);
        startActivity(intent);
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public SplashBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        SplashBinding binding = SplashBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    public SplashActivity4() {
    }
    public static final void access$onCountdownFinished(SplashActivity4 $this) {
        $this.navigateToVipGoods();
    }
    public static final ViewBinding access$getBinding$p(SplashActivity4 $this) {
        return $this.binding;
    }
    public static final void access$showResultFromHandler(SplashActivity4 $this, int percent, int type) {
        $this.showResult(percent, type);
    }
    public static final void access$stopSpinAnimationFromHandler(SplashActivity4 $this) {
        $this.stopSpinAnimation();
    }
}
