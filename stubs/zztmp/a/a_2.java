package com.facebook.ads;
public final class a_2 implements z6.ResultListener { public a_2(Object t, int k) {} public void onStart() {} public void onResult(String a, String b, String c) {} }
