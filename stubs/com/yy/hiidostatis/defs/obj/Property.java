// Stand-in for the maker's statistics SDK (com.yy.hiidostatis): the extra properties of an event (the app only passes it on).
package com.yy.hiidostatis.defs.obj;

public class Property {
}
