package com.albeza.albeza_v2.ui.view;

/**
 * 跳转下一步界面
 * */
public interface JumpNextView {
}
