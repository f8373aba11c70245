package com.dralavo.iflytek;

public final class R {

  private R() {
    //empty constructor
  }
}
