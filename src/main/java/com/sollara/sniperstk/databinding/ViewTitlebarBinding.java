/*
 * Holds the title bar's text view and title for a subclass that implements setTitle. Every static
 * inflate and bind variant ends in ViewDataBinding's inflateInternal or bind with the
 * view_titlebar layout, and the shorter forms pass DataBindingUtil's default component.
 */
package com.sollara.sniperstk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;

/**
 * Binding for view_titlebar, the title bar included by the status pages and the console update
 * view. The only bound variable is title, shown in textViewTitle.
 */
public abstract class ViewTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewTitle;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the count of observed fields for this
   * binding.
   */
  protected ViewTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
  }

  /**
   * ViewConsoleUpdateBindingImpl calls this with a resource string only when its 0x10 flag is set,
   * that is, on a full rebind.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    // Returns null until a title has been stored.
    return mTitle;
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return ViewDataBinding.<ViewTitlebarBinding>inflateInternal(inflater, R.layout.view_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent inflates the layout detached and without parent layout parameters.
    return ViewDataBinding.<ViewTitlebarBinding>inflateInternal(inflater, R.layout.view_titlebar, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_titlebar layout.
   */
  public static ViewTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_titlebar.
    return (ViewTitlebarBinding)bind(component, view, R.layout.view_titlebar);
  }
}
