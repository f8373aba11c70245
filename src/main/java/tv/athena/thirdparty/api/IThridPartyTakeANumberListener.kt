package tv.athena.thirdparty.api

/**
 * Receives the result of a one-tap phone number request (no handler here offers one).
 */
interface IThridPartyTakeANumberListener
