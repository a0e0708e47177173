/*
 * Defines the binding for the console update view. It holds a start button, a progress frame,
 * three text views, a ConsoleUpdateProgressView and an included title bar, and it has one bindable
 * ConsoleUpdateData variable. The static inflate and bind methods resolve view_console_update
 * through ViewDataBinding. The setter is abstract and left to the subclass those methods return.
 */
package com.sollara.sniperstk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;
import com.sollara.sniperstk.data.livedata.ConsoleUpdateData;
import com.sollara.sniperstk.ui.view.ConsoleUpdateProgressView;

public abstract class ViewConsoleUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonStartConsoleUpdate;

  @NonNull
  public final FrameLayout frameLayoutProgress;

  /**
   * The included title bar is the only field that is itself a binding.
   */
  @NonNull
  public final ViewTitlebarBinding layoutTitle;

  @NonNull
  public final AppCompatTextView textViewFileName;

  @NonNull
  public final AppCompatTextView textViewOpenZipFile;

  @NonNull
  public final AppCompatTextView textViewProgress;

  @NonNull
  public final ConsoleUpdateProgressView viewProgress;

  /**
   * Null until the subclass setter stores a value; getConsoleUpdateData returns it unchanged.
   */
  @Bindable
  protected ConsoleUpdateData mConsoleUpdateData;

  /**
   * The views are passed in field order. Only layoutTitle is registered with setContainedBinding,
   * so rebinds it requests go through this binding; the other views are stored as given.
   */
  protected ViewConsoleUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonStartConsoleUpdate, FrameLayout frameLayoutProgress,
      ViewTitlebarBinding layoutTitle, AppCompatTextView textViewFileName,
      AppCompatTextView textViewOpenZipFile, AppCompatTextView textViewProgress,
      ConsoleUpdateProgressView viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStartConsoleUpdate = buttonStartConsoleUpdate;
    this.frameLayoutProgress = frameLayoutProgress;
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.textViewFileName = textViewFileName;
    this.textViewOpenZipFile = textViewOpenZipFile;
    this.textViewProgress = textViewProgress;
    this.viewProgress = viewProgress;
  }

  /**
   * Declared only; a null value is allowed.
   */
  public abstract void setConsoleUpdateData(@Nullable ConsoleUpdateData consoleUpdateData);

  @Nullable
  public ConsoleUpdateData getConsoleUpdateData() {
    return mConsoleUpdateData;
  }

  /**
   * Uses the default component; root and attachToRoot follow LayoutInflater.inflate.
   */
  @NonNull
  public static ViewConsoleUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConsoleUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConsoleUpdateBinding>inflateInternal(inflater, R.layout.view_console_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static ViewConsoleUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConsoleUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConsoleUpdateBinding>inflateInternal(inflater, R.layout.view_console_update, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_console_update; the layout id selects this binding
   * type.
   */
  public static ViewConsoleUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConsoleUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewConsoleUpdateBinding)bind(component, view, R.layout.view_console_update);
  }
}
