package com.bw.anchor;

import unnamed.BaseActivity;

// Placeholder until the screen is written: splash routes here.
public class MainActivity extends BaseActivity {
}
