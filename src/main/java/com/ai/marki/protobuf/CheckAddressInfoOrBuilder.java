/*
 * Read accessors for the on value and CheckAddress list, shared by message and Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckAddressInfoOrBuilder extends
    MessageLiteOrBuilder {

  int getOn();

  java.util.List<CheckAddress> 
      getListList();

  CheckAddress getList(int index);

  int getListCount();
}
