package com.example.module_core.constant

/**
 * One entry of the home config's COMPANY_QUALIFICATION_DOCUMENTS JSON array (公司资质证件): the
 * certificate image shown by CertificateListActivity. The path is an image URL; a missing one
 * stays null.
 */
data class CompanyQualificationDocuments(
    val path: String?
)
