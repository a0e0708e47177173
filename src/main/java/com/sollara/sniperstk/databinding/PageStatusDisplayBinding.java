/*
 * Declares the binding for the display status page. It holds just one included title bar, plus a
 * title string and a StatusViewModel as bindable variables. The constructor stores the title bar
 * and registers it as a child binding. Subclasses implement both setters, and static inflate and
 * bind helpers produce instances for the page_status_display layout.
 */
package com.sollara.sniperstk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;
import com.sollara.sniperstk.viewmodel.StatusViewModel;

public abstract class PageStatusDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitlebarBinding layoutTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected StatusViewModel mStatusViewModel;

  protected PageStatusDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitlebarBinding layoutTitle) {
    // The local field count comes from the subclass, whose onFieldChange must handle that many
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
  }

  /**
   * Abstract; the concrete binding stores the value into mTitle, and getTitle returns it.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setStatusViewModel(@Nullable StatusViewModel StatusViewModel);

  @Nullable
  public StatusViewModel getStatusViewModel() {
    return mStatusViewModel;
  }

  @NonNull
  public static PageStatusDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component and forwards to the overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageStatusDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends in inflateInternal with the page_status_display layout id; root and
    // attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<PageStatusDisplayBinding>inflateInternal(inflater, R.layout.page_status_display, root, attachToRoot, component);
  }

  @NonNull
  public static PageStatusDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageStatusDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageStatusDisplayBinding>inflateInternal(inflater, R.layout.page_status_display, null, false, component);
  }

  public static PageStatusDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageStatusDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists and casts the result, so the view should come from
    // page_status_display.
    return (PageStatusDisplayBinding)bind(component, view, R.layout.page_status_display);
  }
}
