/*
 * Abstract binding for the fragment_picker layout. It keeps one final reference to each of seven
 * views, which the constructor sets once. It inflates that layout through the data binding
 * runtime. Both inflate overloads end in inflateInternal with R.layout.fragment_picker, and the
 * three-argument one passes the default binding component. FragmentPickerBindingImpl decides which
 * view goes into each field.
 */
package com.norravia.pickerfragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norravia.pickerfragment.R;

public abstract class FragmentPickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonBar;

  @NonNull
  public final TextView emptyStateContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button proceedBtn;

  @NonNull
  public final ProgressBar progressWheel;

  @NonNull
  public final EditText search;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; FragmentPickerBindingImpl passes 0 because
   * its layout observes no fields.
   */
  protected FragmentPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonBar, TextView emptyStateContainer, TextView label, RecyclerView list,
      Button proceedBtn, ProgressBar progressWheel, EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.emptyStateContainer = emptyStateContainer;
    this.label = label;
    this.list = list;
    this.proceedBtn = proceedBtn;
    this.progressWheel = progressWheel;
    this.search = search;
  }

  @NonNull
  public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding, so this cast depends on the binding built
    // for fragment_picker being of this type.
    return (FragmentPickerBinding)inflateInternal(inflater, R.layout.fragment_picker, root, attachToRoot, component);
  }
}
