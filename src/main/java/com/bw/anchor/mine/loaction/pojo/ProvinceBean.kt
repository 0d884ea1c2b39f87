/*
 * Holds a province name and its city names; either may be null.
 */
package com.bw.anchor.mine.loaction.pojo

import java.util.ArrayList

data class ProvinceBean(var provinceName: String?, var cityList: ArrayList<String>?)
