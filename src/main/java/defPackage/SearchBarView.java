package defPackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;

import app.lib.base.startup.ResourceIdsAttr;
import app.lib.base.startup.ResourceIdsDialog;
import app.lib.base.startup.ResourceIdsDimen;
import app.lib.base.startup.ResourceIdsMain;
import app.search.suggest.SuggestionSearcher;
import app.search.suggest.SearchCallback;
import app.search.suggest.Task;
import app.clean.model.ScanItem;
import app.codec3.StringDecoder;

public class SearchBarView extends RelativeLayout implements SearchCallback, View.OnClickListener {

    public View closeButton;
    public EditText editText;
    public final Context context;
    public SearchBarView.SearchCallback searchCallback;
    public LottieAnimationView animationView;
    public View contentView;
    public View anchorView;
    public InputMethodManager inputMethodManager;
    public ValueAnimator translateAnimator;
    public ImageView imageView;
    public Task animatorListener;
    public final Handler handler = new Handler();
    public SuggestionSearcher searcher;

    static {
        StringDecoder.decode("");
    }

    public interface SearchCallback {

        void onBack();

        void onClear();

        void onResults(List<ScanItem> results);

    }

    public SearchBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceIdsAttr.btnBack && searchCallback != null) {
            searchCallback.onBack();
        }
    }

    public void setAnimatorListener(Task animatorListener) {
        this.animatorListener = animatorListener;
    }

    public void setApps(List<ScanItem> apps) {
        this.searcher = new SuggestionSearcher(apps);
    }

    public void setEditSearchHint(String hint) {
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    public void setSearchCallback(SearchBarView.SearchCallback callback) {
        this.searchCallback = callback;
    }

    public void setAnchorViews(View contentView, View anchorView) {
        this.contentView = contentView;
        this.anchorView = anchorView;
    }

    public final void animateVisibility(boolean visible) {
        boolean isLaidOut = ViewCompat.isLaidOut(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isLaidOut) {
            editText.setCursorVisible(false); // Ẩn cursor

            int offset = (anchorView == null) ? 0
                    : (int) (anchorView.getLeft() - context.getResources().getDimension(ResourceIdsDimen.offsetStart));

            if (visible) {
                this.setVisibility(VISIBLE);
                imageView.setVisibility(VISIBLE);
                editText.setAlpha(0f);

                if (translateAnimator == null) {
                    translateAnimator = ValueAnimator.ofFloat(
                            offset + context.getResources().getDimension(ResourceIdsDimen.offsetEnd), 0);
                    translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (float) animation.getAnimatedValue();
                            imageView.setTranslationX(value);
                        }
                    });
                    translateAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            imageView.setVisibility(INVISIBLE);
                            animationView.setVisibility(VISIBLE);
                            animationView.playAnimation();
                        }
                    });
                }

                translateAnimator.setDuration(300);
                translateAnimator.start();

                animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animationView.removeAnimatorListener(this);
                        animationView.setVisibility(INVISIBLE);
                        editText.setAlpha(1f);
                        editText.setCursorVisible(true); // Show con trỏ sau khi animation kết thúc
                        if (animatorListener != null) {
                            animatorListener.run();
                        }
                    }
                });
                return;
            }
        } else if (visible) {
            this.setVisibility(VISIBLE);
            return;
        }

        this.setVisibility(GONE); // Ẩn toàn bộ view nếu hiding
    }

    public boolean isSearchVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void onResult(String query, final ArrayList items) {
        if (this.searchCallback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    SearchBarView.this.searchCallback.onResults(items);
                }
            });
        }
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(ResourceIdsDialog.searchBarLayout, this);
        closeButton = view.findViewById(ResourceIdsAttr.btnBack);
        editText = (EditText) view.findViewById(ResourceIdsAttr.searchInput);
        imageView = (ImageView) view.findViewById(ResourceIdsAttr.searchIcon);
        animationView = (LottieAnimationView) view.findViewById(ResourceIdsAttr.searchAnim);
        animationView.setImageDrawable(getResources().getDrawable(ResourceIdsMain.iconClear));
        animationView.setAnimation(StringDecoder.decode(""));
        closeButton.setOnClickListener(this);
        this.inputMethodManager = (InputMethodManager) context
                .getSystemService(StringDecoder.decode(""));
        editText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                String query = editable.toString().trim();
                if (TextUtils.isEmpty(query)) {
                    if (searchCallback != null) {
                        searchCallback.onClear();
                    }
                } else if (searcher != null) {
                    searcher.search(query, SearchBarView.this);
                }
            }
        });

    }

    public void setSearchMode(boolean active) {
        if (contentView == null || editText == null || inputMethodManager == null)
            return;

        if (active) {
            contentView.setVisibility(INVISIBLE);
            editText.requestFocus();
            animateVisibility(true);
            inputMethodManager.showSoftInput(editText, 0);
        } else {
            contentView.setVisibility(VISIBLE);
            editText.setText("");
            animateVisibility(false);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            if (searcher != null) {
                searcher.cancel(true);
            }
        }
    }
}
