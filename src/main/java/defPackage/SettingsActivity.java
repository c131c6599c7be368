package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import common.ui.support.view.ViewExtensions;
import common.ui.support.window.ScanCallbacks;

import app.core.ui.base.BaseBindingActivity;
import app.codec3.StringDecoder;
import app.privacy.callbacks.AppInfoService;
import app.ui.binding2.DualTextBinding;
import app.ui.binding2.RecyclerContainerBinding;
import app.ui.binding2.RelativeTextBinding;

/**
 * 设置页面Activity
 * 功能：展示设置菜单列表，点击菜单项执行对应动作
 * 初始化：继承BaseBindingActivity，调整窗口并适配状态栏高度
 * 核心交互：点击菜单项触发对应动作，点击返回按钮关闭页面
 */
public final class SettingsActivity
  extends BaseBindingActivity<RecyclerContainerBinding>
{
  public static final Companion Companion = new Companion(null);
  public final List<MenuItem> menuItems;
  
  public SettingsActivity()
  {
    menuItems = CollectionsKt.listOf(new MenuItem[] { new MenuItem(2, ResLabelProvider.INSTANCE, OpenUserAgreementAction.INSTANCE), new MenuItem(2, ResSubtitleProvider.INSTANCE, OpenPrivacyAction.INSTANCE), new MenuItem(2, ResHintProvider.INSTANCE, OpenTermsAction.INSTANCE), new MenuItem(2, ResTitleProvider.INSTANCE, OpenPolicyAction.INSTANCE), new MenuItem(1, ResTextProvider.INSTANCE, NoopContextAction.INSTANCE), new MenuItem(2, ResSummaryProvider.INSTANCE, OpenAboutAction.INSTANCE) });
  }
  
  public static final List getItems(SettingsActivity activity)
  {
    return activity.menuItems;
  }
  
  @Override
  public RecyclerContainerBinding inflateBinding(LayoutInflater inflater)
  {
    Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
    RecyclerContainerBinding binding = RecyclerContainerBinding.inflate(inflater);
    Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
    return binding;
  }
  
  @Override
  public void onBindingCreated(RecyclerContainerBinding binding, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
    ScanCallbacks.adjustWindow(this);
    ScanCallbacks.enableFullScreen(this);
    LinearLayout root = binding.getRoot();
    root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + ScanCallbacks.getStatusBarHeight(root.getContext()), root.getPaddingRight(), root.getPaddingBottom());
    FrameLayout backButton = binding.frame;
    Intrinsics.checkNotNullExpressionValue(backButton, StringDecoder.decode(""));
    // 返回按钮点击：关闭页面
    final class BackClickAction extends Lambda implements Function1
    {
      public BackClickAction()
      {
        super(1);
      }
      
      @Override
      public Object invoke(Object view)
      {
        onClick((View) view);
        return Unit.INSTANCE;
      }
      
      public final void onClick(View view)
      {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        finish();
      }
    }
    ViewExtensions.setSafeClickListener$default(backButton, 0L, new BackClickAction(), 1, null);
    final RecyclerView recyclerView = binding.recycler;
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
    recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>()
    {
      @Override
      public int getItemCount()
      {
        return SettingsActivity.getItems(SettingsActivity.this).size();
      }
      
      @Override
      public int getItemViewType(int position)
      {
        return ((SettingsActivity.MenuItem)SettingsActivity.getItems(SettingsActivity.this).get(position)).getViewType();
      }
      
      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
      {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        final SettingsActivity.MenuItem item = (SettingsActivity.MenuItem)SettingsActivity.getItems(SettingsActivity.this).get(position);
        if ((holder instanceof SettingsActivity.ItemViewHolder))
        {
          SettingsActivity.ItemViewHolder itemHolder = (SettingsActivity.ItemViewHolder)holder;
          TextView textView = itemHolder.getBinding().text;
          Function1<Context, String> titleProvider = item.getTitleProvider();
          Context context = recyclerView.getContext();
          Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
          textView.setText(titleProvider.invoke(context));
          RelativeLayout itemRoot = itemHolder.getBinding().getRoot();
          Intrinsics.checkNotNullExpressionValue(itemRoot, StringDecoder.decode(""));
          // 菜单项点击：执行该项动作
          final class ItemClickAction extends Lambda implements Function1
          {
            public ItemClickAction()
            {
              super(1);
            }
            
            @Override
            public Object invoke(Object view)
            {
              onClick((View) view);
              return Unit.INSTANCE;
            }
            
            public final void onClick(View view)
            {
              Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
              Function1<Context, Unit> action = item.getAction();
              Context itemContext = recyclerView.getContext();
              Intrinsics.checkNotNullExpressionValue(itemContext, StringDecoder.decode(""));
              action.invoke(itemContext);
            }
          }
          ViewExtensions.setSafeClickListener$default(itemRoot, 0L, new ItemClickAction(), 1, null);
          return;
        }
        if ((holder instanceof SettingsActivity.VersionViewHolder))
        {
          SettingsActivity.VersionViewHolder versionHolder = (SettingsActivity.VersionViewHolder)holder;
          TextView primaryText = versionHolder.getBinding().first;
          Function1<Context, String> titleProvider = item.getTitleProvider();
          Context context = recyclerView.getContext();
          Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
          primaryText.setText(titleProvider.invoke(context));
          TextView secondaryText = versionHolder.getBinding().second;
          AppInfoService appInfoService = AppInfoService.PROVIDER.get();
          Context versionContext = recyclerView.getContext();
          Intrinsics.checkNotNullExpressionValue(versionContext, StringDecoder.decode(""));
          secondaryText.setText(appInfoService.getAppVersion(versionContext));
          RelativeLayout versionRoot = versionHolder.getBinding().getRoot();
          Intrinsics.checkNotNullExpressionValue(versionRoot, StringDecoder.decode(""));
          // 菜单项点击：执行该项动作
          final class VersionClickAction extends Lambda implements Function1
          {
            public VersionClickAction()
            {
              super(1);
            }
            
            @Override
            public Object invoke(Object view)
            {
              onClick((View) view);
              return Unit.INSTANCE;
            }
            
            public final void onClick(View view)
            {
              Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
              Function1<Context, Unit> action = item.getAction();
              Context itemContext = recyclerView.getContext();
              Intrinsics.checkNotNullExpressionValue(itemContext, StringDecoder.decode(""));
              action.invoke(itemContext);
            }
          }
          ViewExtensions.setSafeClickListener$default(versionRoot, 0L, new VersionClickAction(), 1, null);
          return;
        }
        throw new IllegalStateException(new StringBuilder(StringDecoder.decode("")).append(holder).toString().toString());
      }
      
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
      {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        if (viewType == 1)
        {
          DualTextBinding dualTextBinding = DualTextBinding.inflate(LayoutInflater.from(recyclerView.getContext()));
          Intrinsics.checkNotNullExpressionValue(dualTextBinding, StringDecoder.decode(""));
          return new SettingsActivity.VersionViewHolder(dualTextBinding);
        }
        if (viewType == 2)
        {
          RelativeTextBinding relativeTextBinding = RelativeTextBinding.inflate(LayoutInflater.from(recyclerView.getContext()));
          Intrinsics.checkNotNullExpressionValue(relativeTextBinding, StringDecoder.decode(""));
          return new SettingsActivity.ItemViewHolder(relativeTextBinding);
        }
        String message = new StringBuilder(StringDecoder.decode("")).append(viewType).toString();
        throw new IllegalStateException(message.toString());
      }
    });
  }
  
  /**
   * 伴生对象：提供启动SettingsActivity的统一入口
   * 功能：封装Activity启动逻辑，处理Activity/非Activity上下文启动差异
   */
  public static final class Companion
  {
    public Companion() {}
    
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
    
    /**
     * 启动SettingsActivity
     * @param context 上下文
     * 逻辑：创建Intent，非Activity上下文添加NEW_TASK标志，启动Activity
     */
    public final void start(Context context)
    {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      Intent localIntent = new Intent(context, SettingsActivity.class);
      if (!(context instanceof Activity)) {
        localIntent.addFlags(268435456);
      }
      context.startActivity(localIntent);
    }
  }
  
  /**
   * 设置菜单项数据类
   * 属性：viewType（视图类型：1-DualText布局，2-RelativeText布局）、titleProvider（标题文本提供者）、action（点击动作）
   */
  public static final class MenuItem
  {
    public final int viewType;
    public final Function1<Context, String> titleProvider;
    public final Function1<Context, Unit> action;
    
    public MenuItem(int viewType, Function1<? super Context, String> titleProvider, Function1<? super Context, Unit> action)
    {
      Intrinsics.checkNotNullParameter(titleProvider, StringDecoder.decode(""));
      Intrinsics.checkNotNullParameter(action, StringDecoder.decode(""));
      this.viewType = viewType;
      this.titleProvider = (Function1<Context, String>)titleProvider;
      this.action = (Function1<Context, Unit>)action;
    }
    
    @Override
    public boolean equals(Object other)
    {
      if (this == other) {
        return true;
      }
      if (!(other instanceof MenuItem)) {
        return false;
      }
      MenuItem item = (MenuItem)other;
      if (viewType != item.viewType) {
        return false;
      }
      if (!Intrinsics.areEqual(titleProvider, item.titleProvider)) {
        return false;
      }
      if (!Intrinsics.areEqual(action, item.action)) {
        return false;
      }
      return true;
    }
    
    @Override
    public int hashCode()
    {
      return (viewType * 31 + titleProvider.hashCode()) * 31 + action.hashCode();
    }
    
    @Override
    public String toString()
    {
      return new StringBuilder(StringDecoder.decode("")).append(viewType).append(StringDecoder.decode("")).append(titleProvider).append(StringDecoder.decode("")).append(action).append(')').toString();
    }
    
    public final Function1<Context, Unit> getAction()
    {
      return action;
    }
    
    public final Function1<Context, String> getTitleProvider()
    {
      return titleProvider;
    }
    
    public final int getViewType()
    {
      return viewType;
    }
  }
  
  /**
   * 双文本布局ViewHolder：展示标题与应用版本号
   */
  public static final class VersionViewHolder
    extends RecyclerView.ViewHolder
  {
    public final DualTextBinding binding;
    
    /**
     * 构造方法：初始化DualText布局绑定类
     * @param binding DualText布局绑定类实例
     */
    public VersionViewHolder(DualTextBinding binding)
    {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
      this.binding = binding;
    }
    
    public final DualTextBinding getBinding()
    {
      return binding;
    }
  }
  
  /**
   * 单文本布局ViewHolder：展示普通设置项（纯标题）
   */
  public static final class ItemViewHolder
    extends RecyclerView.ViewHolder
  {
    public final RelativeTextBinding binding;
    
    /**
     * 构造方法：初始化RelativeText布局绑定类
     * @param binding RelativeText布局绑定类实例
     */
    public ItemViewHolder(RelativeTextBinding binding)
    {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
      this.binding = binding;
    }
    
    public final RelativeTextBinding getBinding()
    {
      return binding;
    }
  }
}
