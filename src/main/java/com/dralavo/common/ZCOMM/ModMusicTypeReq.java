/*
 * Describes a change to a music type: a type id, an operation code, a name, a sort index, a state,
 * a country and an icon, encoded under JCE tags 0 through 6 in that order. Only flat fields
 * appear, so readFrom needs no static templates and each field maps straight onto one stream call.
 * The same seven fields drive display, equals and hashCode, so a new field must be added to those,
 * to both stream methods and to the full constructor.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ModMusicTypeReq extends JceStruct implements Cloneable {
    public int iType = 0;
    public int iOperType = 0;
    public String sName = "";
    public int iSortIndex = 0;
    public int iState = 0;
    public String sCountry = "";
    public String sIcon = "";

    public ModMusicTypeReq() {

    }

    @Override
    public void display(StringBuilder sb, int l) {
      JceDisplayer _os = new JceDisplayer(sb, l);
      _os.display(iType, "iType");
      _os.display(iOperType, "iOperType");
      _os.display(sName, "sName");
      _os.display(iSortIndex, "iSortIndex");
      _os.display(iState, "iState");
      _os.display(sCountry, "sCountry");
      _os.display(sIcon, "sIcon");
    }

    @Override
    public boolean equals(Object o) {
      if (this == o)
	return true;
      // getClass is compared instead of instanceof, so a subclass instance never equals a
      // ModMusicTypeReq.
      if (o == null || getClass() != o.getClass())
	return false;
      ModMusicTypeReq other = (ModMusicTypeReq) o;
      return (JceUtil.equals(iType, other.iType))
      && 
      (JceUtil.equals(iOperType, other.iOperType))
      && 
      (JceUtil.equals(sName, other.sName))
      && 
      (JceUtil.equals(iSortIndex, other.iSortIndex))
      && 
      (JceUtil.equals(iState, other.iState))
      && 
      (JceUtil.equals(sCountry, other.sCountry))
      && 
      (JceUtil.equals(sIcon, other.sIcon))
      ;
    }

    @Override
    public int hashCode() {
	return Arrays.hashCode(new int[] {
	  JceUtil.hashCode(iType)
	  ,
	  JceUtil.hashCode(iOperType)
	  ,
	  JceUtil.hashCode(sName)
	  ,
	  JceUtil.hashCode(iSortIndex)
	  ,
	  JceUtil.hashCode(iState)
	  ,
	  JceUtil.hashCode(sCountry)
	  ,
	  JceUtil.hashCode(sIcon)
    });}

    @Override
    public void readFrom(JceInputStream _is) {
      // Tags must stay exactly as writeTo emits them; swapping tags 3 and 4, for example, would
      // load the state into iSortIndex and the sort index into iState.
      iType = (int)_is.read(iType, 0, false);
      iOperType = (int)_is.read(iOperType, 1, false);
      sName = (String)_is.readString(2, false);
      iSortIndex = (int)_is.read(iSortIndex, 3, false);
      iState = (int)_is.read(iState, 4, false);
      sCountry = (String)_is.readString(5, false);
      sIcon = (String)_is.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
      _os.write(iType, 0);
      _os.write(iOperType, 1);
      // The three strings are the only fields that can be left out of the stream; the four ints
      // are written on every call.
      if (null != sName)
      _os.write(sName, 2);
      _os.write(iSortIndex, 3);
      _os.write(iState, 4);
      if (null != sCountry)
      _os.write(sCountry, 5);
      if (null != sIcon)
      _os.write(sIcon, 6);
    }

    public ModMusicTypeReq(int iType, int iOperType, String sName, int iSortIndex, int iState, String sCountry, String sIcon) {
    this.iType = iType;
    this.iOperType = iOperType;
    this.sName = sName;
    this.iSortIndex = iSortIndex;
    this.iState = iState;
    this.sCountry = sCountry;
    this.sIcon = sIcon;
    }

    public String className() {
      return "ZCOMM.ModMusicTypeReq";
    }

    /**
     * All fields are primitives or immutable strings, so the shallow copy shares nothing mutable
     * with the original.
     */
    @Override
    public Object clone() {
      Object o = null;
      try {
	o = super.clone();
      }
      catch (CloneNotSupportedException ex) {
      }
      return o;
    }

    public String fullClassName() {
      return "com.dralavo.common.ZCOMM.ModMusicTypeReq";
    }
  }
