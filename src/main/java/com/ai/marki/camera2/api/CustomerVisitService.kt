package com.ai.marki.camera2.api

/** 客户拜访
 */
interface CustomerVisitService {}
