// Stand-in for a renamed Yandex Mobile Ads internal (its DivKit image loader; not served): type only, for app/core/Dispatcher.kt.
package com.yandex.mobile.ads.impl

class jz
