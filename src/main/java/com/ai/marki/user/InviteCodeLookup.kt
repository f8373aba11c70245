package com.ai.marki.user

import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Takes the cached code and emits it directly, or requests a new one; a failed request emits empty
 * text.
 */
class InviteCodeLookup(private val cacheKey: String) : Function1<String, ObservableSource<out String>> {
    override fun invoke(p1: String): ObservableSource<out String> {
        // An empty cached code means a new one has to be requested from the server
        return if (p1.isEmpty()) {
            UserRepository.generateInviteCode()
                .map(InviteCodeCacheWriter(cacheKey))
                .onErrorReturn(InviteCodeErrorFallback)
        } else {
            TaggedLog.e("UserServiceImpl", "cacheCode=${p1}")
            Observable.just(p1)
        }
    }
}
