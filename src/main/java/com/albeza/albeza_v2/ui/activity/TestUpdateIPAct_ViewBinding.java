/*
 * Connects TestUpdateIPAct's @BindView fields to views found by id. The constructor looks up each
 * id in a source view, by default the activity window's decor view, and assigns the result to the
 * matching field. findRequiredViewAsType fails with an exception that names the field when a view
 * is missing or has the wrong type. unbind nulls every field so the activity no longer points at
 * its views, and it can run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class TestUpdateIPAct_ViewBinding implements Unbinder {
  private TestUpdateIPAct target;

  @UiThread
  public TestUpdateIPAct_ViewBinding(TestUpdateIPAct target) {
    // Uses the whole window's decor view as the place to search, so every bound id must be
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestUpdateIPAct_ViewBinding(TestUpdateIPAct target, View source) {
    // Keeps the target so unbind can clear the same activity's fields later.
    this.target = target;

    target.tv_test_url = Utils.findRequiredViewAsType(source, R.id.tv_test_url, "field 'tv_test_url'", TextView.class);
    target.tv_quasiproduction_url_test = Utils.findRequiredViewAsType(source, R.id.tv_quasiproduction_url_test, "field 'tv_quasiproduction_url_test'", TextView.class);
    target.tv_quasiproduction_url = Utils.findRequiredViewAsType(source, R.id.tv_quasiproduction_url, "field 'tv_quasiproduction_url'", TextView.class);
    target.te_official_url = Utils.findRequiredViewAsType(source, R.id.te_official_url, "field 'te_official_url'", TextView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rb_test = Utils.findRequiredViewAsType(source, R.id.rb_test, "field 'rb_test'", RadioButton.class);
    target.rb_quasiproduction = Utils.findRequiredViewAsType(source, R.id.rb_quasiproduction, "field 'rb_quasiproduction'", RadioButton.class);
    target.rb_quasiproduction_test = Utils.findRequiredViewAsType(source, R.id.rb_quasiproduction_test, "field 'rb_quasiproduction_test'", RadioButton.class);
    target.rb_official = Utils.findRequiredViewAsType(source, R.id.rb_official, "field 'rb_official'", RadioButton.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.et_custom_address = Utils.findRequiredViewAsType(source, R.id.et_custom_address, "field 'et_custom_address'", EditText.class);
    target.btn_custom_confirm = Utils.findRequiredViewAsType(source, R.id.btn_custom_confirm, "field 'btn_custom_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released. A
    // second unbind call then finds null and throws instead of silently doing nothing.
    TestUpdateIPAct target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Resets the same twelve fields the constructor set, one for one.
    target.tv_test_url = null;
    target.tv_quasiproduction_url_test = null;
    target.tv_quasiproduction_url = null;
    target.te_official_url = null;
    target.radiogroup = null;
    target.rb_test = null;
    target.rb_quasiproduction = null;
    target.rb_quasiproduction_test = null;
    target.rb_official = null;
    target.msg = null;
    target.et_custom_address = null;
    target.btn_custom_confirm = null;
  }
}
