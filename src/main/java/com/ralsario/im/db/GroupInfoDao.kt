package com.ralsario.im.db

interface GroupInfoDao {
    fun insert(groupInfo: GroupInfoEntity)
}
