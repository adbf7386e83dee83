package com.selroza.domain.repos
