/*
 * A job detail holding is_show_wx and wx; being Serializable, it can go into an Intent or Bundle.
 */
package com.melrono.fast.bean

import java.io.Serializable

class JobDetailBean(var is_show_wx: Int = 0, var wx: String = "") : Serializable
