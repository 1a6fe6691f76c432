package com.zenvitec.buzzad.benefit.extauth.provider.di

/**
 * Dependency Injection 설정
 */
object ExtauthProviderModule
