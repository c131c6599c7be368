/*
 * Builds content provider authority strings by adding a fixed suffix to the host package name from
 * the lazily resolved context. For example, package com.example yields
 * com.example.ResidualProvider. Each method returns an empty string when the context is null.
 */
package app.provider;

import android.content.Context;

import app.contract.AccelSampler;

public final class ProviderAuthorities extends ContextAware implements AccelSampler {
    @Override
    public String fileIndexAuthority() {
        Context context = context();
        if (context == null) return "";
        return context.getPackageName() + ".FileIndexProvider";
    }

    @Override
    public String residualAuthority() {
        Context context = context();
        if (context == null) return "";
        return context.getPackageName() + ".ResidualProvider";
    }

    @Override
    public String cacheRuleAuthority() {
        Context context = context();
        if (context == null) return "";
        return context.getPackageName() + ".CacheRuleProvider";
    }

}
