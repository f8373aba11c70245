// A stand-in for the maker's push SDK (YY pushsvc) notification template configuration (the app passes it through unchanged).
package com.yy.pushsvc.template;

public class TemplateConfig {
}
