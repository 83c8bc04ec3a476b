package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for RxLifecycle's RxFragment (rxlifecycle-components 2.2.2 is built on the old support
 * library): the code only extends it and makes none of its lifecycle-binding calls, so it is the
 * AndroidX Fragment.
 */
public class RxFragment extends Fragment {
}
