/*
 * Holds one user-profile record as an immutable Kotlin data class, so equality, hashing, copy and
 * toString are generated from the constructor properties below.
 */
package com.ixlevio.lcyy_android.ui.mine.person_center.bean

/**
 * Every property except showUserNameAudit and showClinicNameAudit is nullable, so readers must
 * handle null for the rest; those two booleans must always be given a value when constructing.
 */
data class CenterUserBean(
    val clinicName: String?,
    val auditStatus: Int?,
    val showUserNameAudit: Boolean,
    val userName: String?,
    val switchSubAccount: Boolean?,
    val authStatusName: String?,
    val showClinicNameAudit: Boolean,
    val dataEmail: String?,
    val invoiceDataEmail: String?,
    val subAccountLogin: Boolean?,
    val account: String?,
    val email: String?,
    val avatarUrl: String?,
    val mobile: String?,
    val medicineAuditStatus: Int?,
    val auditStatusName: String?,
    val medicalInstitutionLicenceImage: String?,
    val auditReason: String?,
    val businessLicenceImage: String?,
    val medicalDeviceLicenceImage: String?,
    val staffName: String?,
    val staffPhone: String?,
    val agreement: Int?,
    val hangzhouMedicineShoppingNotAuthSubmitOrder: Boolean?,
    val paperAuthAuditPass: Int?,
    val hangzhouMedicineShoppingMailAuthSwitch: Boolean?,
)
