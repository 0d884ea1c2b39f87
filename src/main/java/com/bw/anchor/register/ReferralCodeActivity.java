package com.bw.anchor.register;

import unnamed.BaseActivity;

// Placeholder until the screen is written: splash routes here.
public class ReferralCodeActivity extends BaseActivity {
}
