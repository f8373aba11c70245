/*
 * Routes one session's filter events from FilterCenter to per-type rule handlers. The constructor
 * registers this monitor both as a filter observer on the given looper and as the session's conf
 * monitor, and destroy undoes both after clearing every rule. Add, modify and conf-update events
 * carry a filter type and go straight to the rule stored under that type. Removals carry only an
 * ID, so the owning rule is found by scanning for one whose current FilterInfo has that ID. Clear,
 * restore, restart, skill-query and batch-modify events reach no rule.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.os.Looper;

import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.utils.FilterConfMonitor;
import com.zalsaza.gpuimagefilter.utils.FilterInfo;
import com.zalsaza.gpuimagefilter.utils.QueryRequireSkillListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FilterMonitor extends FilterConfMonitor implements FilterCenter.FilterObserverInterface {

    /**
     * Callbacks a rule receives. getFilterInfo is also how removals find their rule, so a rule
     * should return the filter it currently holds, or null when it holds none.
     */
    public interface MonitorRuleInterface {
        public void onAdd(FilterInfo filterInfo);
        public void onModify(FilterInfo filterInfo);
        public void onRemove(Integer filterID);
        public FilterInfo getFilterInfo();
        public void clear();
        public void onFilterConfUpdate(Integer confType, Object value, BaseFilterParameter filterConf);

    }

    /**
     * Keyed by filter type and null until the first addFilterRule, so every dispatch checks for
     * null first. Each type holds one rule, and adding another under the same key replaces it.
     */
    public HashMap<Integer,  MonitorRuleInterface> mMonitorRules = null;
    public int mSessionID = -1;

    /**
     * sessionID is unboxed when stored, so it must not be null.
     */
    public FilterMonitor(Looper looper, Integer sessionID) {
        super();
        FilterCenter.getInstance().addFilterObserver(this, looper, sessionID);
        FilterCenter.getInstance().addFilterConfMonitor(sessionID, this);
        mSessionID = sessionID;
    }

    // Returns the rule type whose rule holds the filter with the given ID, or -1.
    private Integer getRuleTypeByID(Integer filterID) {
        // Linear in the number of rules. The ID is compared by int value, not by Integer identity.
        // If two rules hold the same ID, HashMap iteration order decides which type is returned.
        for (Map.Entry<Integer, MonitorRuleInterface> entry : mMonitorRules.entrySet()) {
            Integer ruleType = entry.getKey();
            MonitorRuleInterface rule = entry.getValue();
            if (rule.getFilterInfo() != null && rule.getFilterInfo().mFilterID == filterID.intValue()) {
                return ruleType;
            }
        }
        return -1;
    }

    public void addFilterRule(Integer ruleName, MonitorRuleInterface monitorRule) {
        if (mMonitorRules == null) {
            mMonitorRules = new HashMap<>();
        }
        mMonitorRules.put(ruleName, monitorRule);
    }

    @Override
    public void onCacheClear() {

    }

    @Override
    public void onFilterClearActions(long effectTime) {

    }

    @Override
    public void onFilterRequireSkillQuery(FilterInfo filterInfo, long effectTime, QueryRequireSkillListener queryListener) {

    }

    @Override
    public void onFilterRestoreActions(long effectTime) {

    }

    @Override
    public void onFilterBatchRemove(ArrayList<Integer> batach, long effectTime) {
        if (mMonitorRules == null) {
            return;
        }
        // Each ID is resolved on its own. IDs held by no rule are skipped, so the rest of the
        // batch is still delivered.
        for (Integer id : batach) {
            Integer ruleName = getRuleTypeByID(id);
            if (ruleName == -1) {
                continue;
            }
            if (mMonitorRules.get(ruleName) != null) {
                mMonitorRules.get(ruleName).onRemove(id);
            }
        }
    }

    @Override
    public void onFilterBatchAdd(ArrayList<FilterInfo> batach, long effectTime) {
        if (mMonitorRules == null) {
            return;
        }
        // For example, with rules only under type 3, a batch whose filters have types 3 and 5
        // calls onAdd once, for the type-3 filter.
        for (FilterInfo filter: batach) {
            if (mMonitorRules.get(filter.mFilterType) != null) {
                mMonitorRules.get(filter.mFilterType).onAdd(filter);
            }
        }
    }

    @Override
    public void onFilterBatchModify(ArrayList<FilterInfo> batach, long effectTime) {

    }

    /**
     * 重新开始播放 fliter场景
     *
     * @param filterType
     * @param effectTime
     */
    @Override
    public void onFilterRestart(Integer filterType, long effectTime) {

    }

    @Override
    public void onFilterAdd(FilterInfo filterInfo, long effectTime) {
        if (mMonitorRules == null) {
            return ;
        }
        if (mMonitorRules.get(filterInfo.mFilterType) != null) {
            mMonitorRules.get(filterInfo.mFilterType).onAdd(filterInfo);
        }
    }

    @Override
    public void onFilterConfUpdate(int filterType, Integer filterConfType, Object conf, BaseFilterParameter param) {
        if (mMonitorRules == null) {
            return;
        }
        // filterType is boxed for the lookup, so it must match a type key exactly.
        if (mMonitorRules.get(filterType) != null) {
            mMonitorRules.get(filterType).onFilterConfUpdate(filterConfType, conf, param);
        }
    }

    @Override
    public void onFilterModify(FilterInfo filterInfo, long effectTime, boolean noChange) {
        if (mMonitorRules == null) {
            return;
        }
        // The noChange flag is not checked, so the rule gets onModify even when it is set.
        if (mMonitorRules.get(filterInfo.mFilterType) != null) {
            mMonitorRules.get(filterInfo.mFilterType).onModify(filterInfo);
        }

    }

    @Override
    public void onFilterRemove(Integer id, long effectTime) {
        if (mMonitorRules == null) {
            return;
        }
        Integer ruleName = getRuleTypeByID(id);
        if (ruleName == -1 ) {
            return;
        }
        if (mMonitorRules.get(ruleName) != null) {
            // As in batch removal, the rule stays registered for later filters of its type.
            mMonitorRules.get(ruleName).onRemove(id);
        }
    }

    /**
     * Rules are cleared before the map is emptied, so each rule can release its state while still
     * registered. Only after that is the monitor detached from FilterCenter.
     */
    public void destroy() {
        if (mSessionID == -1) {
            return ;
        }
        if (mMonitorRules != null) {
            for (MonitorRuleInterface it : mMonitorRules.values()) {
                it.clear();
            }
            mMonitorRules.clear();
        }
        FilterCenter.getInstance().removeFilterObserver(this, mSessionID);
        FilterCenter.getInstance().removeFilterConfMonitor(mSessionID);

    }
}
