package com.ai.marki.camera2.biz.capture
