package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for RxLifecycle's RxAppCompatActivity (rxlifecycle-components 2.2.2 is built on the old
 * support library): the code only extends it and makes none of its lifecycle-binding calls, so it
 * is AppCompatActivity.
 */
public class RxAppCompatActivity extends AppCompatActivity {
}
