package com.ai.marki.team.api

/** Told about a file uploaded to the team cloud drive; no caller in the tree listens yet, so it declares nothing. */
interface ICloudUploadListener
