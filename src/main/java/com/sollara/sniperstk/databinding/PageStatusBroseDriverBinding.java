/*
 * Declares the binding type for R.layout.page_status_brose_driver. It exposes the included
 * title-bar binding, keeps a bindable title and StatusViewModel, and provides inflate and bind
 * factories that all resolve to that layout. Its setters are abstract and left to the implementing
 * subclass.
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

public abstract class PageStatusBroseDriverBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitlebarBinding layoutTitle;

  /**
   * The subclass's setters write the bindable fields, and the getters return them as stored, null
   * until set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected StatusViewModel mStatusViewModel;

  /**
   * The title bar is the only child passed in. setContainedBinding makes this binding its
   * container, so the title bar's rebind requests run through this binding's pass.
   */
  protected PageStatusBroseDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitlebarBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setStatusViewModel(@Nullable StatusViewModel statusViewModel);

  @Nullable
  public StatusViewModel getStatusViewModel() {
    return mStatusViewModel;
  }

  @NonNull
  public static PageStatusBroseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageStatusBroseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PageStatusBroseDriverBinding)ViewDataBinding.<PageStatusBroseDriverBinding>inflateInternal(inflater, R.layout.page_status_brose_driver, root, attachToRoot, component));
  }

  @NonNull
  public static PageStatusBroseDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageStatusBroseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller adds the returned root to a
    // container itself.
    return ((PageStatusBroseDriverBinding)ViewDataBinding.<PageStatusBroseDriverBinding>inflateInternal(inflater, R.layout.page_status_brose_driver, null, false, component));
  }

  public static PageStatusBroseDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageStatusBroseDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id tells the library which
    // binding class to build.
    return ((PageStatusBroseDriverBinding)bind(component, view, R.layout.page_status_brose_driver));
  }
}
