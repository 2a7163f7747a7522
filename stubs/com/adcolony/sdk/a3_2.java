// Stand-in for a renamed AdColony SDK internal (not served here): type only, for androidx/lifecycle/LazyInitializer.kt.
package com.adcolony.sdk;

public class a3_2 {}
